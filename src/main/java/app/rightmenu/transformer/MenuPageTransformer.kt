package app.rightmenu.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 右侧菜单翻页效果：离开中心的页面随距离淡出
 */
class MenuPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // position 0 is the centred page, -1/1 are the neighbours fully off screen.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
