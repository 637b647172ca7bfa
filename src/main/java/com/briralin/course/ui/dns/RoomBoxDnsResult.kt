package com.briralin.course.ui.dns

/**
 * One probe outcome: an address and its round-trip time in milliseconds, negative meaning
 * unreachable.
 */
data class RoomBoxDnsResult(val ip: String, val cost: Int)
