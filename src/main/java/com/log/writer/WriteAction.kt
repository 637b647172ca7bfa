/*
 * One log line, with the time it was queued and its flag.
 */
package com.log.writer

import android.text.TextUtils

internal class WriteAction(var log: String, var localTime: Long, var flag: Int) {

    val isValid: Boolean
        get() {
            return !TextUtils.isEmpty(log)
        }
}
