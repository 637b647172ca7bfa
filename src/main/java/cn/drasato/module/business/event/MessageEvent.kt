/*
 * Carries an optional pair with a string key. EVENT_TYPE_FOLLOW is one key it can use.
 */
package cn.drasato.module.business.event

class MessageEvent(
        val pair: Pair<String, Any>?
) {

    companion object {
        const val EVENT_TYPE_FOLLOW: String = "follow"
    }
}
