/*
 * Barrage entry of type 1 that shows a GIF and carries a message id.
 */
package app.barrage

import app.barrage.data.BarrageData

class BarrageItem : BarrageData {
    override fun getType(): Int {
        return 1
    }

    var messageId: String = ""
    var gifUrl: String = ""
}
