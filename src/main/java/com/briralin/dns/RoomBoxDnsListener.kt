/*
 * Receives each resolved IP with its cost, plus log messages forwarded from the probe.
 */
package com.briralin.dns

interface RoomBoxDnsListener {
  fun onDNSResult(ip: String, cost: Int)
  fun log(log: String, debug: Boolean)
}
