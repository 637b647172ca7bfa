/*
 * Contract for a layout that plays like animations: trigger one, and register the drawable
 * resources it may draw.
 */
package cn.drasato.module.business.view.likeView;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * @description: 点赞动画接口
 */

public interface IRoomBoxLikeViewAnimationLayout {

    void addFavor();


    /**
     * 需要绘制的点赞动画view
     */

    void addLikeImage(@DrawableRes final int mResId);
    /**
     * 需要绘制的点赞动画View集合
     */
    void addLikeImages(List<Integer> resIds);
    void addLikeImages(Integer...resIds);

}
