/*
 * Holds the fixed location of the recording file and the string key names for the recorder's
 * parameters. The path is built once, when the companion object is first loaded.
 */
package com.briralin.audiorecord

import com.briralin.tools.RoomBoxFileUtils
import java.io.File

class Constants {
    companion object {
        /**
         * The relative directory handed to RoomBoxFileUtils.getFilePath; "mic.mp3" is appended
         * after File.separator.
         */
        private const val PATH = "/xdf/roombox/record"
        private const val FILENAME = "mic.mp3"

        /**
         * 录音文件地址
         */
        val RECORD_LOCAL_FILE_PATH: String = RoomBoxFileUtils.getFilePath(PATH) + File.separator + FILENAME

        /**
         * fildId
         */
        const val PARAM_FILE_ID = "fileId"

        /**
         * 录音工具bucket
         */
        const val PARAM_BUCKET = "bucket"
        const val PARAM_MAX_DURATION = "maxDuration"
        const val PARAM_MIN_DURATION = "minDuration"
    }
}
