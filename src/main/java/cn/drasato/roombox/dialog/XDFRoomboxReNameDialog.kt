package cn.drasato.roombox.dialog

/**
 * Shown when the real name is empty.
 */
private const val NOTE_EMPTY = "真实姓名不能为空"

/**
 * Longest accepted real name, in characters.
 */
private const val MAX_LEN = 50

private const val NOTE_MAX_LIMIT = "真实姓名已超最大长度"
