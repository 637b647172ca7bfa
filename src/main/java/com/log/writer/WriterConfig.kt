/*
 * Limits passed to ControlCenter, with defaults of 7 days, 10 * M, 200 queued entries and 50 * M.
 */
package com.log.writer

class WriterConfig(internal var mMaxFile: Long = DEFAULT_FILE_SIZE.toLong(), internal var mDay: Long = DEFAULT_DAY.toLong(), internal var mMaxQueue: Long = DEFAULT_QUEUE.toLong(), internal var mMinSDCard: Long = DEFAULT_MIN_AVAILABLE_SDCARD_SIZE.toLong()) {

    companion object {
        /**
         * DAYS is the number of milliseconds in a day and M is 2^20, so DEFAULT_DAY is 604800000.
         */
        private val DAYS = 86400000
        private val M = 1048576
        private val DEFAULT_DAY = DAYS * 7
        private val DEFAULT_FILE_SIZE = M * 10
        private val DEFAULT_QUEUE = 200
        private val DEFAULT_MIN_AVAILABLE_SDCARD_SIZE = M * 50
    }
}
