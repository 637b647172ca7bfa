/*
 * Native bridge for the probe; the library is loaded when the class is first initialized.
 */
package com.briralin.dns

//ns jni对外调用函数
class RoomBoxDnsJni {
  external fun dnsprobe(service: RoomBoxDnsService): Array<RoomBoxDnsInfo>

  external fun stop()

  companion object {
    init {
      System.loadLibrary("roombox_im")
    }
  }
}
