/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.briralin.ui.provider

import androidx.core.content.FileProvider

class RoomboxLogFileProvider : FileProvider() {
}
