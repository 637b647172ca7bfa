package com.log.writer

/**
 * 重命名行为
 */
internal class RenameAction(val fileName: String?)
