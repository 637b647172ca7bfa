package com.briralin.dns

/**
 * One answer of the native DNS probe: an address and how long it took, in ms.
 */
class RoomBoxDnsInfo(val ip: String, val cost: Int)
