package com.otaliastudios.opengl.roombox.types

/**
 * Simple interface to mark objects that need disposal after use.
 */
interface Disposable {
    /**
     * Releases resources held by the object once it is no longer used.
     */
    fun dispose()
}
