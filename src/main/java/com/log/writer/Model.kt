/*
 * Holds one queued request: an action plus the payload that action needs.
 */
package com.log.writer

/**
 * 与线程通信的实体类
 */
internal class Model {
    var action: Action? = null
    var writeAction: WriteAction? = null
    var renameAction: RenameAction? = null

    /**
     * Only WRITE is checked further and needs a non-empty log; FLUSH and RENAME always pass, and a
     * null action fails.
     */
    fun isValid(): Boolean {
        if (action == null) return false

        if (action == Action.WRITE) {
            return writeAction != null && writeAction!!.isValid
        } else if (action == Action.FLUSH) {
            return true
        } else if (action == Action.RENAME) {
            return true
        } else {
            return false
        }
    }
}
