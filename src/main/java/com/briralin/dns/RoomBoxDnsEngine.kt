/*
 * Single entry point that starts a RoomBoxDnsProbe and passes its results on to registered
 * listeners. Each IP is forwarded only the first time it appears during a probe.
 */
package com.briralin.dns

//dns解析入口
object RoomBoxDnsEngine {
  private var dnsProbe: RoomBoxDnsProbe? = null  //核心处理
  private val listenerList: MutableList<RoomBoxDnsListener> = mutableListOf() //监听者
  //所有dns获取到的结果
  private val tempResultMap: MutableMap<String, Int> = mutableMapOf()
  private val internalDnsListener = object : RoomBoxDnsListener {
    override fun onDNSResult(ip: String, cost: Int) {
      // The first cost reported for an IP wins; later repeats are dropped.
      if (!tempResultMap.containsKey(ip)) {
        tempResultMap[ip] = cost
        listenerList.forEach { it.onDNSResult(ip, cost) }
      }
    }

    override fun log(log: String, debug: Boolean) {
      listenerList.forEach { it.log(log, debug) }
    }
  }


  fun addListener(listener: RoomBoxDnsListener) {
    listenerList.add(listener)
  }

  fun removeListener(listener: RoomBoxDnsListener) {
    listenerList.remove(listener)
  }

  fun probe() {
    // Stops any running probe and clears the seen IPs before starting a new one.
    destroy()
    dnsProbe = RoomBoxDnsProbe(internalDnsListener)
    dnsProbe?.probe()
  }

  fun destroy() {
    tempResultMap.clear()
    dnsProbe?.destroy()
    dnsProbe = null
  }
}
