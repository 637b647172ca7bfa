package cn.drasato.commerce.live.message

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the registered event handlers and hands an event to each of them in turn.
 */
open class EventHandlerManager<EH> : IEventHandlerManager<EH> {

    private val mHandlers = CopyOnWriteArrayList<EH>()

    override fun addEventHandler(handler: EH) {
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler)
        }
    }

    override fun removeEventHandler(handler: EH) {
        mHandlers.remove(handler)
    }

    override fun removeAllEventHandler() {
        mHandlers.clear()
    }

    protected fun dispatch(action: (EH?) -> Unit) {
        for (handler in mHandlers) {
            action(handler)
        }
    }
}
