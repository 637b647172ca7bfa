/*
 * Supplies barrage item views by type, attaches them, and gives an interval.
 */
package app.barrage.view

import android.view.View

interface BarrageItemView {
    fun getItemView(type: Int): View

    fun attachView(itemView: View)

    fun getInterval(): Int
}
