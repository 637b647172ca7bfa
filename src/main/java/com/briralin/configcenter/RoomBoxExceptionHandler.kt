/*
 * Logs an uncaught crash's stack trace, then forwards it to the default handler that existed when
 * this instance was built, so it must be built before it is installed as the default. A failure
 * while logging is swallowed, so the crash is still forwarded.
 */
package com.briralin.configcenter

import com.log.RoomBoxLog

class RoomBoxExceptionHandler : Thread.UncaughtExceptionHandler {

    private val defaultUEH = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            RoomBoxLog.ii("RoomBox caught crash : \n " + e.stackTraceToString())
        } catch (_: Throwable) {
        }
        defaultUEH?.uncaughtException(t, e)
    }
}
