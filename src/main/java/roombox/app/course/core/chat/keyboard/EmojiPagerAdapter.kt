/*
 * Pages a fixed list of prebuilt views. setViews replaces the list and notifies the pager.
 * instantiateItem detaches a view from any previous parent before adding it, and destroyItem only
 * removes it. Because of this, the same view objects are reused across page loads instead of being
 * recreated.
 */
package roombox.app.course.core.chat.keyboard

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 表情键盘的分页：每页一个视图（emoji 网格、大表情网格），顺序与键盘的标签一致
 */
class EmojiPagerAdapter : PagerAdapter() {

    val views = mutableListOf<View>()

    fun setViews(views: List<View>) {
        this.views.clear()
        this.views.addAll(views)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = views.size

    /**
     * Each page key is the view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages can be removed (the big-face page), so positions are not kept across a refresh.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
