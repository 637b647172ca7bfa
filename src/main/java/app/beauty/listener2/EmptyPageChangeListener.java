/*
 * ViewPager page listener with empty bodies for all three callbacks, so a subclass need override
 * only the events it uses.
 */
package app.beauty.listener2;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * viewpager 空监听
 */
public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
