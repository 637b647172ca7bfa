/*
 * A right-side panel that slides in and out and shows the learning log in a ViewPager with two or
 * three pages: knowledge points, practice and mark points. Callers push data through the setters,
 * then call onShow, which rebuilds every page from the stored lists and slides the panel in from
 * the right. The setters only store data, so they must run before onShow to take effect. onHide
 * slides the panel out and sets it to GONE when the animation stops. The edit button follows the
 * current page, whether mark points are empty, and the edit-mode flag.
 */
package com.briralin.playback.rightsidebar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxViewPlayerLearningLogBinding
import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.model.RoomBoxPracticeUnionModel
import com.briralin.playback.rightsidebar.learning.IRoomBoxLearningView
import com.briralin.playback.rightsidebar.learning.OnLearningActionListener
import com.briralin.playback.rightsidebar.learning.RoomBoxPracticeView
import com.briralin.tools.RoomBoxSizeUtils

/**
 * 学习记录(知识点、练习、标记点)
 */
class RoomBoxLearningLogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrStyle) {

    private companion object {

        /**
         * Duration in milliseconds, used for both the slide-in and the slide-out.
         */
        private const val ANIMATION_DURATION = 400L
    }

    private val mBinding = RoomboxViewPlayerLearningLogBinding.inflate(LayoutInflater.from(context), this, true)

    // data
    private val mKnowledgeList = mutableListOf<RoomBoxKnowledgeModel>()
    /**
     * Filled from the same input list as the knowledge points and split by type.
     */
    private val mMarkPointList = mutableListOf<RoomBoxKnowledgeModel>()
    private val mPracticeUnionData = mutableListOf<RoomBoxPracticeUnionModel>()

    // listener
    private var mOnLearningActionListener: OnLearningActionListener? = null

    // view pager
    private var mAdapter: ViewPagerAdapter? = null
    /**
     * Page list in pager order; updateEditMode finds the current page here by the pager's current
     * index.
     */
    private val mPagerItemList = mutableListOf<ViewPagerItem>()

    // animation
    private val mAnimationTranslationX = RoomBoxSizeUtils.dp2px(280f).toFloat()
    /**
     * Replaced on every show or hide, and read again in startAnimation to reset its start and end
     * values.
     */
    private var mTranslationXObject: ObjectAnimator? = null
    private var mAnimatorSet: AnimatorSet? = null

    // status
    private var mAiEnable = false
    /**
     * Taken from the list on each set, and also set to true by the mark point page's callback; it
     * stays true until the next setRoomBoxKnowledgeModelList.
     */
    private var mMarkPointsEmpty = false
    private var mEditMode = false

    init {
        initView()
    }

    fun setOnLearningActionListener(listener: OnLearningActionListener?) {
        this.mOnLearningActionListener = listener
    }

    fun setRoomBoxKnowledgeModelList(knowledgeList: List<RoomBoxKnowledgeModel>) {
        mKnowledgeList.clear()
        mMarkPointList.clear()
        // Type 1 goes to knowledge and type 2 to mark points, and other types are dropped; for
        // example, types [1,2,2,3] give 1 knowledge item and 2 mark points.
        mKnowledgeList.addAll(knowledgeList.filter { it.type == 1 })
        mMarkPointList.addAll(knowledgeList.filter { it.type == 2 })
        mMarkPointsEmpty = mMarkPointList.isEmpty()
    }

    fun setPracticeUnionData(practiceUnionData: List<RoomBoxPracticeUnionModel>) {
        mPracticeUnionData.clear()
        mPracticeUnionData.addAll(practiceUnionData)
    }

    /**
     * Stores the flag only, while onUpdateAiStatus also rebuilds the pages.
     */
    fun setAiEnable(aiEnable: Boolean) {
        this.mAiEnable = aiEnable
    }

    fun onShow() {
        onShowView()
        showAnimation()
    }

    fun onHide() {
        // Already hidden, so no slide-out runs; during a slide-out the view is still VISIBLE, so a
        // repeated call restarts the animation from the current offset.
        if (visibility == View.GONE) return
        dismissAnimation()
    }

    /**
     * The view is rebuilt only on a real change, because a rebuild resets the tab and edit mode.
     */
    fun onUpdateAiStatus(aiEnable: Boolean) {
        if (mAiEnable != aiEnable) {
            mAiEnable = aiEnable

            onShowView()
        }
    }

    /**
     * Reaches only pages that already exist, so it has no effect before the first onShow.
     */
    fun onUpdateKnowledgeList() {
        mPagerItemList.forEach {
            (it.view as? RoomBoxKnowledgeView)?.onUpdate()
        }
    }

    fun onUpdatePracticeData(practiceId: String, isShown: Boolean) {
        mPagerItemList.forEach {
            (it.view as? RoomBoxPracticeView)?.onUpdate(practiceId, isShown)
        }
    }

    private fun initView() {
        initViews()
        initViewPager()
    }

    private fun initViews() {
        // A tap on the root outside the content hides the panel; the content's own listener
        // consumes taps so they do not reach the root.
        mBinding.root.setOnClickListener { onHide() }
        mBinding.clLogContent.setOnClickListener {
            // 拦截点击，避免触发外层的隐藏
        }
        mBinding.roomboxLearningLogEdit.setOnClickListener {
            mEditMode = !mEditMode
            updateEditMode()
        }
    }

    private fun initViewPager() {
        mBinding.roomboxLearningLogVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Changing page refreshes the edit button; a page that cannot be edited also clears
            // edit mode.
            override fun onPageSelected(position: Int) {
                updateEditMode()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        mAdapter = ViewPagerAdapter(mPagerItemList)
        mBinding.roomboxLearningLogVp.adapter = mAdapter
        mBinding.roomboxLearningLogVp.setScrollable(false)  // 禁止顶部tab切换（滑动）
        mBinding.roomboxLearningLogTitle.setViewPager(mBinding.roomboxLearningLogVp)
        mBinding.roomboxLearningLogTitle.setSnapOnTabClick(true)
        // There are at most three pages, so this limit keeps every instantiated page attached.
        mBinding.roomboxLearningLogVp.offscreenPageLimit = 3
    }

    /**
     * 根据AI开关重建各页面
     */
    private fun onShowView() {
        // Each rebuild starts out of edit mode and on the first tab.
        mEditMode = false
        mPagerItemList.clear()

        // 移除旧页面
        mBinding.roomboxLearningLogVp.removeAllViews()

        // 知识点
        if (!mAiEnable) {
            // The knowledge page exists only when AI is off, so page indices shift: with AI on,
            // practice is page 0 and mark points are page 1.
            val knowledgeView = RoomBoxKnowledgeView.getInstance(context, mKnowledgeList, mOnLearningActionListener)
            mPagerItemList.add(ViewPagerItem(knowledgeView, "知识点"))
        }

        // 练习
        val practiceView = RoomBoxPracticeView.getInstance(context, mPracticeUnionData, mOnLearningActionListener)
        mPagerItemList.add(ViewPagerItem(practiceView, "练习"))

        // 标记点
        val markPointView = RoomBoxMarkPointView.getInstance(context, mMarkPointList, mOnLearningActionListener) {
            mEditMode = false
            mMarkPointsEmpty = true
            updateEditMode()
        }
        // The only page marked editable.
        mPagerItemList.add(ViewPagerItem(markPointView, "标记点", true))

        // reset
        mAdapter = ViewPagerAdapter(mPagerItemList)
        // A new adapter makes the pager reload from the rebuilt list.
        mBinding.roomboxLearningLogVp.adapter = mAdapter
        mBinding.roomboxLearningLogTitle.currentTab = 0
        mBinding.roomboxLearningLogTitle.notifyDataSetChanged()
        updateEditMode()
    }

    private fun updateEditMode() {
        // An empty list or an out-of-range index leaves the button as it is.
        val item = mPagerItemList.getOrNull(mBinding.roomboxLearningLogVp.currentItem) ?: return
        if (item.isEditable) {
            // On the mark point page the button is hidden while there are no mark points to edit.
            if (mMarkPointsEmpty) {
                mBinding.roomboxLearningLogEdit.visibility = View.GONE
            } else {
                mBinding.roomboxLearningLogEdit.visibility = View.VISIBLE
                if (mEditMode) {
                    mBinding.roomboxLearningLogEdit.setImageResource(R.drawable.rb_icon_public_confirm_normal)
                } else {
                    mBinding.roomboxLearningLogEdit.setImageResource(R.drawable.rb_icon_public_edit_normal)
                }

                (item.view as? IRoomBoxLearningView)?.onEditModeChanged(mEditMode)
            }
        } else {
            // Leaving the editable page drops edit mode, so coming back shows the edit icon, not
            // the confirm icon.
            mEditMode = false
            mBinding.roomboxLearningLogEdit.visibility = View.GONE
        }
    }

    val isVisible: Boolean
        get() = visibility == View.VISIBLE

    /**
     * 开始显示动画
     */
    private fun showAnimation() {
        forceCancelAnimation()
        // The view must be visible first or the slide-in would not be seen.
        visibility = View.VISIBLE
        startAnimation(false)
    }

    /**
     * 开始消失动画
     */
    private fun dismissAnimation() {
        forceCancelAnimation()
        startAnimation(true)
    }

    /**
     * 开始动画
     *
     * @param isForth true:从可视滑出到右侧并隐藏，反之由右侧滑入到可视
     */
    private fun startAnimation(isForth: Boolean) {
        // 构造各方向正反动画
        if (isForth) {
            createForthAnimation()
        } else {
            //做一个由右边飞入效果
            translationX = mAnimationTranslationX
            createBackAnimation()
        }
        // 修改正反差值
        mTranslationXObject?.setFloatValues(translationX, if (isForth) mAnimationTranslationX else 0f)
        // 添加动画监听
        mAnimatorSet?.addListener(AnimatorListener(isForth))
        // 启动动画
        mAnimatorSet?.start()
    }

    private fun createForthAnimation() {
        mTranslationXObject = ObjectAnimator.ofFloat(this, "translationX", translationX, mAnimationTranslationX)
        mAnimatorSet = AnimatorSet().apply { play(mTranslationXObject) }
        mAnimatorSet?.duration = ANIMATION_DURATION
    }

    private fun createBackAnimation() {
        mTranslationXObject = ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)
        mAnimatorSet = AnimatorSet().apply { play(mTranslationXObject) }
        mAnimatorSet?.duration = ANIMATION_DURATION
    }

    /**
     * 关闭动画，如果动画正在执行
     */
    private fun forceCancelAnimation() {
        // 移除监听
        mAnimatorSet?.removeAllListeners()
        // 动画关闭
        mAnimatorSet?.cancel()
    }

    override fun onDetachedFromWindow() {
        // Stops any running animation once the view leaves the window.
        forceCancelAnimation()
        super.onDetachedFromWindow()
    }

    inner class ViewPagerAdapter(private val itemList: List<ViewPagerItem>) : PagerAdapter() {

        override fun getCount(): Int = itemList.size

        override fun getPageTitle(position: Int): CharSequence {
            return itemList.getOrNull(position)?.title ?: ""
        }

        /**
         * Each page view serves as its own key object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A position outside the list gets a new placeholder view that is not added to the
            // container.
            val item = itemList.getOrNull(position) ?: return View(context)
            val itemView = item.view
            container.addView(itemView)
            (itemView as? IRoomBoxLearningView)?.onShow()
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Finds the child by its index equal to the page position, not by the key object.
            val view = container.getChildAt(position)
            if (view != null) {
                container.removeView(view)
            }
        }
    }

    /**
     * isForth is true for a slide-out, the only case that hides the view.
     */
    private inner class AnimatorListener(
        val isForth: Boolean
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit

        /**
         * Cancel and end both remove the listeners and hide the view after a slide-out, so only
         * the first of the two callbacks takes effect.
         */
        override fun onAnimationCancel(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                this@RoomBoxLearningLogView.visibility = View.GONE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            mAnimatorSet?.removeAllListeners()
            if (isForth) {
                this@RoomBoxLearningLogView.visibility = View.GONE
            }
        }
    }

    /**
     * isEditable is true only for the mark point page.
     */
    data class ViewPagerItem(val view: View, val title: String, val isEditable: Boolean = false)
}
