/*
 * OkHttp DNS that resolves every hostname to the fixed ip when ip is non-empty, and uses the
 * system lookup otherwise.
 */
package com.briralin.dns

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

class RoomBoxOkHttpDNS(_ip: String) : Dns {
  var ip: String = _ip

  @Throws(UnknownHostException::class)
  override fun lookup(hostname: String): List<InetAddress> {
    if (ip.isNotEmpty()) {
      return InetAddress.getAllByName(ip).asList()
    }
    return Dns.SYSTEM.lookup(hostname)
  }
}
