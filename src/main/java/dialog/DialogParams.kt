/*
 * Holds dialog display settings as mutable fields: pixel size, animation, gravity, tag, padding,
 * layout, click view ids and the listeners for keys, dismissal and view clicks. A nested Builder
 * keeps its own set of similar settings, with different defaults and names.
 */
package dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import dialog.click.DialogClickListener

/**
 * Every field starts empty: numbers at 0, cancelable true, and objects and arrays null. A fresh
 * instance therefore carries no gravity and no tag.
 */
class DialogParams {

    /**
     * 弹窗Fragment管理者
     */
    var fragmentManager: FragmentManager? = null

    /**
     * 弹窗宽度（单位像素-px），默认自适应
     */
    var width: Int = 0

    /**
     * 弹窗高度（单位像素-px），默认自适应
     */
    var height: Int = 0

    /**
     * 动画样式，默认无动画
     */
    var animStyle: Int = 0

    /**
     * 对话框需要显示的布局
     */
    var contentView: View? = null

    /**
     * 是否可点击Dialog之外的地方取消Dialog，默认可点击
     */
    var cancelable: Boolean = true

    /**
     * 按键监听事件
     */
    var keyListener: DialogInterface.OnKeyListener? = null

    /**
     * Dialog取消监听事件
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Dialog窗口以外部分昏暗的程度
     */
    var dimAmount: Float = 0.toFloat()

    /**
     * Dialog显示的位置，可组合使用：
     *                  1.包裹内容（上左右都不靠边时）：Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL
     *                  2.靠左上：Gravity.LEFT | Gravity.TOP
     */
    var gravity: Int = 0

    /**
     * 添加该弹窗的标记
     */
    var tag: String? = null

    /**
     * Dialog位置对象距离弹窗的位置
     */
    var padding: IntArray? = null

    /**
     * 点击监听接口
     */
    var viewClickListener: DialogClickListener? = null

    /**
     * 关闭View的ID
     */
    var closeViewId: Int = 0

    /**
     * 弹窗布局资源ID
     */
    var layoutResId: Int = 0

    /**
     * 需要设置点击监听的View的ID
     */
    var clickViewIds: IntArray? = null

    /**
     * Builder starts from different defaults than DialogParams: gravity is Gravity.CENTER instead
     * of 0, and tag is "TDialog" instead of null. Its listener fields carry an m prefix, and
     * layoutRes and viewIds share their comments with layoutResId and clickViewIds. It has no
     * contentView, dimAmount or closeViewId fields.
     */
    class Builder {
        /**
         * 弹窗Fragment管理者
         */
        var fragmentManager: FragmentManager? = null

        /**
         * 设置弹窗宽度（单位像素-px），默认自适应
         */
        var width = 0

        /**
         * 设置弹窗高度（单位像素-px），默认自适应
         */
        var height = 0

        /**
         * 设置动画样式，默认无动画
         */
        var animStyle = 0

        /**
         * 是否可点击Dialog之外的地方取消Dialog，默认可点击
         */
        var cancelable: Boolean = true

        /**
         * Dialog取消监听事件
         */
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * 按键监听事件
         */
        var mKeyListener: DialogInterface.OnKeyListener? = null

        /**
         * Dialog显示的位置，可组合使用：
         *                  1.包裹内容（上左右都不靠边时）：Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL
         *                  2.靠左上：Gravity.LEFT | Gravity.TOP
         */
        var gravity = Gravity.CENTER

        /**
         * 添加该弹窗的标记
         */
        var tag = "TDialog"

        /**
         * Dialog位置对象距离弹窗的位置
         */
        var padding: IntArray? = null

        /**
         * 设置点击接口
         */
        var mOnViewClickListener: DialogClickListener? = null

        /**
         * 弹窗布局资源ID
         */
        var layoutRes = 0

        /**
         * 需要设置点击监听的View的ID
         */
        var viewIds: IntArray? = null

    }
}
