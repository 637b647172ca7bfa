/*
 * Provides a floating comment bar with an emoji-capable edit text, an optional emoji toggle button
 * and a send button. XML attributes in init and the public setters each store a field and then
 * reapply it to the child views. initKeyboard must run with the root view before the emoji popup
 * works; its keyboard open and close listeners lift the bar above the keyboard and show or hide
 * it. Sending trims and validates the text, hands it to the Callback with the request code given
 * to show, then clears and hides the bar.
 */
package cn.drasato.module.business.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.drasato.roombox.emoji.EmojiPopup
import cn.drasato.roombox.emoji.NoRecentEmoji
import cn.drasato.roombox.emoji.listeners.OnSoftKeyboardOpenListener
import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewFloatCommentInputBinding
import cn.drasato.module.business.utils.KeyboardHelper
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ScreenUtil
import cn.drasato.module.business.utils.ToastUtil

import com.briralin.tools.RoomBoxSizeUtils

class FloatCommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : FrameLayout(context, attrs), View.OnClickListener, TextWatcher {
    private val mViewBinding: RbcViewFloatCommentInputBinding
    private var mCallback: Callback? = null
    private var mEmojiPopup: EmojiPopup? = null
    /**
     * The constructor casts the context to Activity here and to FragmentActivity below, so any
     * other context throws ClassCastException during construction.
     */
    private val mKeyboardHelper = KeyboardHelper(context as Activity)
    private var mSupportCustomizeEmoji = true
    /**
     * Stays -1 until show(isShowEmoji, requestCode) stores a value, which is then passed back
     * unchanged in onSend.
     */
    private var mRequestCode = -1
    private var mHintResId = -1
    private var mMaxLength = -1//-1 表示不限制
    private val mImm: InputMethodManager

    init {
        mViewBinding = RbcViewFloatCommentInputBinding.inflate(LayoutInflater.from(context), this, true)
        // defStyle defaults to 0, so attributes are read unless a caller passes null explicitly,
        // in which case the field defaults are kept and no setter is applied.
        defStyle?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatCommentInputView, defStyle, 0)
            if (typedArray != null) {
                mHintResId = typedArray.getResourceId(R.styleable.FloatCommentInputView_fciv_hint, mHintResId)
                mMaxLength = typedArray.getColor(R.styleable.FloatCommentInputView_fciv_max_length, mMaxLength)
                val isSupportCustomizeEmoji = typedArray.getBoolean(R.styleable.FloatCommentInputView_fciv_support_emoji, true)
                typedArray.recycle()
                // Applied through the private setters so XML values get the same filter, watcher
                // and label handling as values set later from code.
                setSupportCustomizeEmoji(isSupportCustomizeEmoji)
                setHintResId()
                setMaxLength()
            }
        }
        mViewBinding.ibFloatEmotion.setOnClickListener(this)
        mViewBinding.btnSend.setOnClickListener(this)
        mImm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //设置左边距和statusBarHeight平齐
        val statusBar = if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) ScreenTool.getStatusBarHeight() else 0
        // In landscape the left margin adds the status bar height to 12sp in pixels; for example,
        // a 60 px status bar and 36 px for 12sp give 96 px. In portrait it is just the 12sp value.
        val layoutParams = mViewBinding.llEditArea.layoutParams as MarginLayoutParams
        layoutParams.leftMargin = statusBar + RoomBoxSizeUtils.sp2px(12F)
    }

    fun setMaxLength(maxLength: Int) {
        this.mMaxLength = maxLength
        setMaxLength()
    }

    /**
     * A negative length clears all filters and detaches the count watcher and label. Zero or more
     * installs a single length filter and the watcher, and resets the label to 0 of the maximum.
     */
    private fun setMaxLength() {
        if (mMaxLength < 0) {
            mViewBinding.emojiEditText.filters = arrayOf()
            mViewBinding.emojiEditText.removeTextChangedListener(this)
            mViewBinding.tvTipsCount.visibility = GONE
        } else {
            mViewBinding.emojiEditText.filters = arrayOf(ToastInputFilter(mMaxLength))
            mViewBinding.emojiEditText.addTextChangedListener(this)
            mViewBinding.tvTipsCount.visibility = VISIBLE
            mViewBinding.tvTipsCount.text = resources.getString(R.string.room_info_notice_text_count, 0, mMaxLength)
        }
    }

    fun setHintResId(resId: Int) {
        mHintResId = resId
        setHintResId()
    }

    private fun setHintResId() {
        if (mHintResId != -1) {
            mViewBinding.emojiEditText.setHint(mHintResId)
        }
    }

    fun initKeyboard(rootView: View) {
        mEmojiPopup = EmojiPopup.Builder.fromRootView(rootView)
            .setOnSoftKeyboardOpenListener(object : OnSoftKeyboardOpenListener {
                // bottomMargin is supplied by the popup when the keyboard opens. Reassigning
                // layoutParams requests a new layout. This listener, not show(), is what makes the
                // bar visible.
                override fun onKeyboardOpen(bottomMargin: Int) {
                    val layoutParams = this@FloatCommentInputView.layoutParams as MarginLayoutParams
                    layoutParams.bottomMargin = bottomMargin
                    this@FloatCommentInputView.layoutParams = layoutParams
                    visibility = VISIBLE
                }
            })
            .setOnSoftKeyboardCloseListener {
                // Resets the lift and hides the bar whenever the keyboard closes, including when
                // it is dismissed outside this view.
                val layoutParams = this@FloatCommentInputView.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = 0
                this@FloatCommentInputView.layoutParams = layoutParams
                visibility = GONE
            }
            .setOnEmojiPopupShownListener { mViewBinding.ibFloatEmotion.setImageResource(R.drawable.ic_active_keyboard_normal) }
            .setOnEmojiPopupDismissListener { mViewBinding.ibFloatEmotion.setImageResource(R.drawable.ic_active_icon_float_emotion_normal) }
            .setRecentEmoji(NoRecentEmoji.INSTANCE)
            .build(mViewBinding.emojiEditText)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun onClick(v: View?) {
        if (v === mViewBinding.btnSend) {
            sendMessage()
        } else if (v === mViewBinding.ibFloatEmotion) {
            // Does nothing if emoji support is off or initKeyboard has not created the popup yet.
            if (mSupportCustomizeEmoji) {
                mEmojiPopup?.toggle()
            }
        }
    }

    private fun sendMessage() {
        val content = mViewBinding.emojiEditText.text.toString()
        // Validation uses the trimmed text, so input made only of spaces counts as empty and is
        // rejected with a toast.
        if (!isValidMessage(content.trim())) {
            return
        }
        if (mCallback != null) {
            mCallback!!.onSend(mViewBinding.emojiEditText.text.toString().trim(), mRequestCode)
        }
        // The text is cleared and the bar hidden even when no callback is set.
        mViewBinding.emojiEditText.setText("")
        hide()
    }

    fun setSupportCustomizeEmoji(isSupportCustomizeEmoji: Boolean) {
        this.mSupportCustomizeEmoji = isSupportCustomizeEmoji
        mViewBinding.ibFloatEmotion.visibility = if (mSupportCustomizeEmoji) VISIBLE else GONE
    }

    /**
     * The emoji panel opens only when it is both supported and requested. Otherwise the soft
     * keyboard is raised for the edit text. Visibility is left to the keyboard listeners.
     */
    fun show(isShowEmoji: Boolean) {
        if (mSupportCustomizeEmoji && isShowEmoji) {
            mEmojiPopup?.show()
        } else {
            mKeyboardHelper.showByEditText(mViewBinding.emojiEditText)
        }
    }

    fun show(isShowEmoji: Boolean, requestCode: Int) {
        mRequestCode = requestCode
        show(isShowEmoji)
    }

    /**
     * Sets GONE at once instead of waiting for the keyboard close listener, then asks the helper
     * to drop the keyboard.
     */
    fun hide() {
        visibility = GONE
        mKeyboardHelper.shrinkByEditText(mViewBinding.emojiEditText)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    //限制条数进行的额操作
    override fun afterTextChanged(s: Editable) {
        // The label is formatted with the current and maximum length, for example 15 and 100. Its
        // colour switches to the second colour once the length reaches the maximum, such as 100 of
        // 100.
        mViewBinding.tvTipsCount.text = resources.getString(R.string.room_info_notice_text_count, s.length, mMaxLength)
        if (s.length < mMaxLength) {
            mViewBinding.tvTipsCount.setTextColor(ContextCompat.getColor(context, R.color.black_30))
        } else {
            mViewBinding.tvTipsCount.setTextColor(ContextCompat.getColor(context, R.color.color_CCF42036))
        }
    }

    /**
     * Delegates unchanged to LengthFilter: an insertion that fits is accepted, one that would
     * exceed maxValue is cut to the remaining room, and nothing is inserted when the text is
     * already full.
     */
    private inner class ToastInputFilter(maxValue: Int) : InputFilter.LengthFilter(maxValue) {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return super.filter(source, start, end, dest, dstart, dend)
        }
    }

    /**
     * Applies its own 200-character ceiling to the trimmed text, separate from mMaxLength; for
     * example, 201 characters are rejected with a toast even when no max length is set.
     */
    private fun isValidMessage(message: String): Boolean {
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showINFO("请输入文字内容")
            return false
        } else if (message.length > 200) {
            ToastUtil.showINFO("您输入的文本超过200字，\n请分多条发送。")
            return false
        }
        return true
    }

    /**
     * onSend receives the trimmed message and the request code last passed to show, or -1 if none
     * was passed.
     */
    interface Callback {
        fun onSend(message: String, requestCode: Int)
    }
}
