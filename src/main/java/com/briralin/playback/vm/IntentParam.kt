/*
 * Groups constant string keys, read as IntentParam.MODE and so on. Most values equal their names,
 * but IS_LOCAL and OBJECT_LISTENER use lowercase strings.
 */
package com.briralin.playback.vm

class IntentParam {

    companion object {
        const val MODE = "MODE"
        const val TITLE = "TITLE"
        const val URL = "URL"
        const val CAST_URL = "CAST_URL"
        const val UID = "UID"
        const val CLASSROOMID = "CLASSROOMID"
        const val NICK_NAME = "NICK_NAME"
        const val IS_LOCAL = "is_local"
        const val OBJECT_LISTENER = "object_listener"

    }
}
