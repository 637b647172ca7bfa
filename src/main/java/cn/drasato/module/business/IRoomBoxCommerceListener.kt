package cn.drasato.module.business

import cn.drasato.module.business.manager.CloseReason

/**
 * 房间盒电商相关监听接口
 */
interface IRoomBoxCommerceListener {
    /**
     * 编辑认领操作结果
     */
    fun onSuccess()

    /**
     * 认领操作失败
     * @param errorCode 错误码
     * @param message 错误提示信息
     */
    fun onError(errorCode: Int, message: String)

    /**
     * 是否通话好友
     */
    fun onFellow(anchorId: String, audienceId: String, isFellow: Boolean)

    /**
     * 关闭电商面板
     *
     * @param reason 关闭原因
     */
    fun onClose(reason: CloseReason)
}
