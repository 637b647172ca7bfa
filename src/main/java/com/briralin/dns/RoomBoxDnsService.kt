/*
 * Callback set passed to the native dnsprobe for reporting results, logging and requesting HTTP
 * fetches.
 */
package com.briralin.dns

interface RoomBoxDnsService {
  @Throws(InterruptedException::class)
  fun callback(ip: String, time: Int): Boolean  //native层可以调用到的接口
  fun log(log: String, debug: Boolean)
  fun webRequest(host: String, url: String, ip: String): String
}
