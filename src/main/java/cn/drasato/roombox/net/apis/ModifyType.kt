package cn.drasato.roombox.net.apis

/**
 * 修改信息类型
 *
 * @property value
 */
enum class ModifyType(val value: Int) {
    /**
     * value is the integer sent as modifyType by checkPermisssionChangeInfo.
     */
    Phone(0), // 修改手机号
    RealName(1) // 修改实名
}
