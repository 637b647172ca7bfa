/*
 * Holds the inputs for laying out a strip of danmaku icons: its expanded state, header and footer
 * heights, three bitmaps and its own copy of the item list. totalHeight() sums the header with
 * each item's extent.
 */
package app.danmaku;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于布局计算的数据结构体
 */
public class StripLayout { //是一个基本的数据承载容器

    public boolean expanded;  //是否展开

    public int footerHeight, headerHeight;

    public Bitmap topImage, middleImage, bottomImage;

    public final List<DanmakuIconInfo> items = new ArrayList<>();


    /**
     *
     * @param expanded 是否展开
     * @param headerHeight 头部高度
     * @param footerHeight 尾部高度
     * @param item 条目列表
     */
    public StripLayout(boolean expanded, int headerHeight, int footerHeight,
                       Bitmap topImage, Bitmap middleImage, Bitmap bottomImage, List<DanmakuIconInfo> item) {
        this.expanded = expanded;
        this.headerHeight = headerHeight;
        this.footerHeight = footerHeight;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
        // Copies the entries, so later changes to the caller's list do not reach items; a null
        // list throws.
        this.items.addAll(item);
    }

    /**
     * Example: headerHeight 10 and two items, each with paddingStart 4 and imageWidth 20, give 10
     * + 24 + 24 = 58.
     */
    public int totalHeight(){
        int total = headerHeight;
        for (DanmakuIconInfo tv : items) total += tv.getPaddingStart() + tv.getImageWidth();
        return total;
    }

}
