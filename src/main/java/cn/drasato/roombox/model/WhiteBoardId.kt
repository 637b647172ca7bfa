/*
 * Whiteboard ids for a lesson; value starts as a Value with both ids 0.
 */
package cn.drasato.roombox.model

/**
 * 课节的白板授权信息
 */
class WhiteBoardId {
    var value: Value = Value()

    class Value {
        var aduitUserId: Long = 0
        var roleId: Int = 0
    }
}
