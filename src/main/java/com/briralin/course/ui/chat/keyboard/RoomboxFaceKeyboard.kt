/*
 * Builds a face keyboard from a ViewPager with up to two pages, a small-emoji grid and a big-face
 * grid, and a tab row that holds one tab per page. Tabs and pages are paired by index: tab clicks
 * set the pager item, and page changes mark the tab at the same index as selected. Emoji clicks
 * and the delete button edit the EditText given to setEditTextView, and big-face clicks go to the
 * listener given to setBigFaceClickListener. setBigFaceData adds or drops the big-face page at
 * runtime, and adjustPagerHeight resizes the pager, animating larger changes.
 */
package com.briralin.course.ui.chat.keyboard

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import cn.drasato.roombox.emoji.EmojiImageView
import cn.drasato.roombox.emoji.EmojiManager
import cn.drasato.roombox.emoji.Utils
import cn.drasato.roombox.emoji.emoji.Emoji
import cn.drasato.roombox.emoji.emoji.EmojiCategory
import cn.drasato.roombox.emoji.listeners.OnEmojiClickListener
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.configcenter.configapi.model.RoomboxEmojiBean
import com.briralin.course.ui.chat.keyboard.bigface.BigEmojiGridView
import com.briralin.course.ui.chat.keyboard.emoji.EmojiGridView
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.XdfroomboxFaceKeyboardViewBinding
import kotlin.math.abs
import roombox.app.course.core.chat.keyboard.EmojiPagerAdapter
import roombox.emoji.config.EmojiSwitch
import roombox.emoji.bigface.BigFace
import roombox.emoji.bigface.BigFaceCallback
import roombox.emoji.bigface.BigFaceRepository

/**
 * @Description 表情键盘
 */
class RoomboxFaceKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated in init with attachToParent set to true, so the layout becomes a child of this
     * FrameLayout.
     */
    var mBinding: XdfroomboxFaceKeyboardViewBinding
    /**
     * This is the target for emoji insertion and backspace; until setEditTextView is called, emoji
     * and delete clicks do nothing.
     */
    private var editText: EditText? = null
    val adapter by lazy { EmojiPagerAdapter() }
    /**
     * Ordered page list; its indices must match the tab row's child indices, because
     * onPageSelected selects tabs by position.
     */
    private val views = mutableListOf<View>()
    /**
     * Receives big-face clicks; the grid callback forwards a click only when a listener has been
     * set.
     */
    private var bigFaceClickListener: ((BigFace?) -> Unit)? = null
    private val emojiGrid = EmojiGridView(context)
    private val bigEmojiGrid = BigEmojiGridView(context)
    private val emojiTab = ImageView(context)
    private val textTab = ImageView(context)

    init {
        mBinding = XdfroomboxFaceKeyboardViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.viewpager.adapter = adapter
        // With the switch off, no pages or tabs are added and the adapter is never given views.
        if (EmojiSwitch.isEnabled()) {
            // Only the first category's emojis are shown.
            if (EmojiManager.getInstance().getCategories().isNotEmpty()) {
                val category: EmojiCategory = EmojiManager.getInstance().getCategories()[0]
                val emojis: Array<Emoji> = category.emojis

                emojiGrid.bindEmojis(context, emojis, object : OnEmojiClickListener {
                    override fun onEmojiClick(view: EmojiImageView, emoji: Emoji) {
                        editText?.let { Utils.input(it, emoji) }
                    }
                })
                views.add(emojiGrid)

                emojiTab.layoutParams = LinearLayout.LayoutParams(RoomBoxSizeUtils.dp2px(44f), RoomBoxSizeUtils.dp2px(32f))
                emojiTab.scaleType = ImageView.ScaleType.CENTER
                emojiTab.setImageResource(R.drawable.rb_v1_icon_emoji_tab)
                emojiTab.setBackgroundResource(R.drawable.rb_selector_bg_face_keyboard_tab)
                // The emoji tab starts out selected because its grid is added as page 0.
                emojiTab.isSelected = true
                emojiTab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Each click handler wraps its action in MethodInfo enter/end and VdsAgent
                        // calls; the page switch itself uses setCurrentItem without smooth
                        // scrolling.
                        MethodInfo.onClickEventEnter(v, RoomboxFaceKeyboard::class.java)
                        VdsAgent.onClick(this, v)
                        mBinding.viewpager.setCurrentItem(0, false)
                        MethodInfo.onClickEventEnd()
                    }
                })
                mBinding.tab.addView(emojiTab)
            }

            val bigFaces = BigFaceRepository.getBigFaces()
            // The big-face page and its tab are added only when the repository returns at least
            // one entry.
            if (bigFaces.size > 0) {
                bigEmojiGrid.bindBigFaces(context, bigFaces, object : BigFaceCallback {
                    override fun onBigFaceClick(bigFace: BigFace) {
                        bigFaceClickListener?.invoke(bigFace)
                    }
                })

                views.add(bigEmojiGrid)

                val layoutParams = LinearLayout.LayoutParams(RoomBoxSizeUtils.dp2px(44f), RoomBoxSizeUtils.dp2px(32f))
                // The 8 dp left margin spaces this tab from the emoji tab.
                layoutParams.setMargins(RoomBoxSizeUtils.dp2px(8F), 0, 0, 0)
                textTab.layoutParams = layoutParams
                textTab.scaleType = ImageView.ScaleType.CENTER
                textTab.setImageResource(R.drawable.rb_v1_icon_emotion_wenzi)
                textTab.setBackgroundResource(R.drawable.rb_selector_bg_face_keyboard_tab)
                mBinding.tab.addView(textTab)

                textTab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodInfo.onClickEventEnter(v, RoomboxFaceKeyboard::class.java)
                        VdsAgent.onClick(this, v)
                        // Index 1 is the big-face page when the emoji page was added before it.
                        mBinding.viewpager.setCurrentItem(1, false)
                        MethodInfo.onClickEventEnd()
                    }
                })
            }

            // Hands the assembled list to the pager adapter once both sections are decided.
            adapter.setViews(views)
        }

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                MethodInfo.onPageSelectedEnter(position, RoomboxFaceKeyboard::class.java)
                // Selects only the tab whose child index equals the new page; for example,
                // position 1 selects textTab and clears emojiTab.
                mBinding.tab.children.forEachIndexed { index, view ->
                    view.isSelected = position == index
                }
                MethodInfo.onPageSelectedEnd()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mBinding.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodInfo.onClickEventEnter(v, RoomboxFaceKeyboard::class.java)
                VdsAgent.onClick(this, v)
                // Delete removes text from the attached EditText through the emoji library's
                // backspace helper.
                editText?.let { Utils.backspace(it) }
                MethodInfo.onClickEventEnd()
            }
        })
    }

    fun setEditTextView(editText: EditText) {
        this.editText = editText
    }

    fun setBigFaceClickListener(l: (BigFace?) -> Unit) {
        bigFaceClickListener = l
    }


    /**
     * 键盘显示动画
     */
    fun fadeInKeyboard() {
        // Given a single target value, the animator ramps the root's alpha up to 1 over 320 ms.
        val animator = ValueAnimator.ofFloat(1f)
        animator.addUpdateListener {
            mBinding.faceKeyboardRoot.alpha = it.animatedValue as Float
        }
        animator.setDuration(320)
        animator.start()
    }

    /**
     * 设置键盘高度
     */
    fun adjustPagerHeight(height: Int) {
        // 52 dp is subtracted from the given height before the pager is sized.
        val keyboardHeight = height - RoomBoxSizeUtils.dp2px(52f)
        // This reads the laid-out height, which is 0 before the first layout pass, so an early
        // call animates up from 0 unless keyboardHeight is under 40 dp.
        val viewPagerHeight = mBinding.viewpager.height

        // Changes under 40 dp are applied at once: with a height of 300 dp, keyboardHeight is 248
        // dp, and a pager at 220 dp (28 dp off) jumps straight to 248 dp, with a 100 dp floor.
        if (abs(viewPagerHeight - keyboardHeight) < RoomBoxSizeUtils.dp2px(40f)) {
            mBinding.viewpager.layoutParams = mBinding.viewpager.layoutParams.apply {
                this.height = maxOf(keyboardHeight, RoomBoxSizeUtils.dp2px(100f))
            }
            return
        }
        // On the animated path, the 100 dp floor applies only while the emoji switch is on;
        // otherwise keyboardHeight is used unchanged, even when small or negative.
        val finalHeight = if (EmojiSwitch.isEnabled()) {
            maxOf(keyboardHeight, RoomBoxSizeUtils.dp2px(100f))
        } else {
            keyboardHeight
        }
        val animatorSet = AnimatorSet()
        // Larger jumps animate from the current height, for example from 100 dp to 248 dp over 160
        // ms, rewriting layoutParams on each frame.
        val heightAnim = ValueAnimator.ofInt(viewPagerHeight, finalHeight)
        heightAnim.addUpdateListener { valueAnimator ->
            mBinding.viewpager.layoutParams = mBinding.viewpager.layoutParams.apply {
                this.height = valueAnimator.animatedValue as Int
            }
        }

        animatorSet.playTogether(heightAnim)
        animatorSet.duration = 160
        animatorSet.start()
    }

    /**
     * 重置键盘布局
     */
    fun resetPagerLayout() {
        // Returns the pager to the 100 dp floor height and makes the pager and the tab row fully
        // opaque.
        mBinding.viewpager.layoutParams = mBinding.viewpager.layoutParams.apply {
            height = RoomBoxSizeUtils.dp2px(100f)
        }
        mBinding.viewpager.alpha = 1f
        mBinding.tab.alpha = 1f
    }

    /**
     * 设置大表情数据
     */
    fun setBigFaceData(bigFaces: List<RoomboxEmojiBean.BigEmoji>?) {
        // When the switch is off, the page and tab lists stay as init built them.
        if (!EmojiSwitch.isEnabled()) return

        val isContain = views.contains(bigEmojiGrid)
        val shouldRemove = bigFaces.isNullOrEmpty()

        // The page and its tab are added or removed together so their indices stay aligned; when
        // the page's presence already matches the data, neither changes.
        when {
            isContain && shouldRemove -> {
                views.remove(bigEmojiGrid)
                mBinding.tab.removeView(textTab)
            }

            !isContain && !shouldRemove -> {
                views.add(bigEmojiGrid)
                mBinding.tab.addView(textTab)
            }
        }

        adapter.apply {
            // The adapter's own list is replaced with a copy of the local pages and redrawn, even
            // when nothing was added or removed.
            this.views.clear()
            this.views.addAll(this@RoomboxFaceKeyboard.views)
            notifyDataSetChanged()
        }

        // With null or empty data, the grid keeps its previous big faces; only the page and tab
        // were dropped above.
        if (!bigFaces.isNullOrEmpty()) {
            // Only entries whose enable equals 1 are shown, each converted to a BigFace with its
            // id, url and both names.
            val modelList = bigFaces.filter { it.enable == 1 }.map {
                BigFace(it.id, it.url, it.chName, it.enName)
            }

            // Replaces the adapter's list in place; nothing happens if the grid has no adapter
            // yet.
            bigEmojiGrid.bigFaceAdapter?.bigFaces?.run {
                clear()
                addAll(modelList)
            }
            bigEmojiGrid.bigFaceAdapter?.notifyDataSetChanged()
        }
    }
}
