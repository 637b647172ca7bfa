package cn.drasato.commerce.live.message

/**
 * EH is the callback type; LiveServiceImpl uses LiveEventHandler.
 */
interface IEventHandlerManager<EH> {
    /**
     * add the callback
     */
    fun addEventHandler(handler: EH)

    /**
     * remove the callback
     */
    fun removeEventHandler(handler: EH)

    /**
     * remove all callback
     */
    fun removeAllEventHandler()
}
