/*
 * Disposes a Buffer only when it also implements Disposable, and otherwise does nothing.
 */
package com.otaliastudios.opengl.roombox.types

import java.nio.Buffer

fun Buffer.dispose() {
    val disposable = this as? Disposable
    disposable?.dispose()
}
