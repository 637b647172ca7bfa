/*
 * Kinds of request a queued Model can carry.
 */
package com.log.writer

internal enum class Action {
    WRITE,
    FLUSH,
    RENAME
}
