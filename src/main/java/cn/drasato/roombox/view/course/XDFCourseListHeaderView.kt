/*
 * Builds the course list header: a date and count label, a search box that reports focus and
 * keyword changes, and a filter button that opens a single-choice dialog of course states. Every
 * event goes to one OnHeaderActionListener; with none set, the UI still updates but nothing is
 * reported. Typed text flows through the TextWatcher into onKeywordsChanged, which trims the text,
 * skips repeats and updates the icons before calling doSearch, while the IME search, next and done
 * keys call doSearch directly with the last stored keyword. The filter state lives in
 * mSelectedChoiceKey, which refreshFilterStatus writes and getChoiceList reads to mark the
 * selected option. As an OnClearFocusListener, the header lets the surrounding layout pull focus
 * off the search box through onViewFocusCleared.
 */
package cn.drasato.roombox.view.course

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.repository.filter.CourseFilterType
import cn.drasato.roombox.databinding.XdfroomCourseCalendarHeaderBinding
import cn.drasato.roombox.dialog.more.SingleChoiceDialog
import cn.drasato.roombox.dialog.more.SingleChoiceItem
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import cn.drasato.roombox.view.AutoDismissKeyboardCoordinatorLayout

/**
 * 课程列表的Header View
 */
class XDFCourseListHeaderView @JvmOverloads constructor(
    mContext: Context,
    attr: AttributeSet? = null,
    defTypeStyle: Int = 0
) : FrameLayout(mContext, attr, defTypeStyle),
    AutoDismissKeyboardCoordinatorLayout.OnClearFocusListener {

    companion object {
        @JvmStatic
        private fun toSingleChoiceItem(filterType: CourseFilterType): SingleChoiceItem<CourseFilterType> {
            // The filter type serves as both the key and, through typeTag, the label, and every
            // item starts unselected; getChoiceList sets the real selection each time the dialog
            // opens.
            return SingleChoiceItem(filterType, filterType.typeTag, false)
        }

        //筛选Dialog的选项
        private val CHOICE_LIST = ArrayList<SingleChoiceItem<CourseFilterType>>().apply {
            add(toSingleChoiceItem(CourseFilterType.All))
            add(toSingleChoiceItem(CourseFilterType.Unfinished))
            add(toSingleChoiceItem(CourseFilterType.Finished))
        }
    }

    /**
     * 搜索回调的接口
     */
    interface OnHeaderActionListener {

        /**
         * 搜索框被聚焦的时候，会回调
         */
        fun onSearchFocus()

        /**
         * 当点击到右侧的课程状态选择（包括文字及图标），会回调
         */
        fun onCourseStatusClicked()

        /**
         * 输入关键字变化的时候，会被回调
         */
        fun onSearch(word: String)

        /**
         * 选择了下拉弹框选项的时候，会被回调呢
         */
        fun onCourseStatusSelected(filterType: CourseFilterType)
    }

    private val mBinding =
        XdfroomCourseCalendarHeaderBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * Kept so initViews can remove an earlier watcher before adding a new one, which keeps a
     * single watcher on the edit box.
     */
    private var mOnEditorActionLister: TextWatcher? = null

    //检索的回调
    internal var mOnHeaderActionListener: OnHeaderActionListener? = null

    //上一次选中的筛选条件的Key，备份一下
    private var mSelectedChoiceKey: CourseFilterType = CourseFilterType.All

    //当前是否老师身份？
    private var mIsTeacher: Boolean = false

    init {
        initViews()
    }

    //当前左上角展示的日期及课程数信息，如：3月20日 共2节
    private var mDateAndCountMsg: String = ""

    //上一次搜索的词（防重机制）
    private var mLastSearch: String = ""

    /**
     * Wires all listeners once from init, then resets the search and filter to their starting
     * state.
     */
    private fun initViews() {
        //默认可以获取到焦点
        setFocusable(true)
        // Making the header focusable lets onViewFocusCleared move focus onto it and away from the
        // edit box.
        setFocusableInTouchMode(true)

        //左上侧-日期及课时
        mBinding.tvDateAndCount.text = mDateAndCountMsg

        //搜索输入框（焦点变化处理）
        mBinding.editQuery.setOnFocusChangeListener { v, hasFocus ->
            //选中状态跟随焦点变化
            mBinding.clSearchLayout.isSelected = hasFocus
            // Gaining focus reports onSearchFocus; losing it hides the keyboard, deferred with
            // post so the call runs after the focus change completes.
            if (hasFocus) {
                doFocused()
            } else {
                hideSoftInput(mBinding.editQuery)
            }
        }
        //搜索输入框，软键盘响应的按钮处理
        mBinding.editQuery.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // These three IME actions resend the stored keyword and consume the event; any
                // other action returns false, so the default handling runs.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE -> {
                    doSearch()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        //搜索框输入关键字变更处理
        mOnEditorActionLister?.let {
            mBinding.editQuery.removeTextChangedListener(it)
        }
        mOnEditorActionLister = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trims characters up to and including space from both ends, so "  math " is
                // handled as "math" and input of only spaces counts as an empty keyword.
                onKeywordsChanged(s.toString().trim { it <= ' ' })
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
        mBinding.editQuery.addTextChangedListener(mOnEditorActionLister as TextWatcher)

        //清空搜索框按钮
        mBinding.ivClear.setOnClickListener {
            // Clearing goes through the TextWatcher, so it also resets the icons and reports an
            // empty search if the keyword was not already empty.
            mBinding.editQuery.setText("")
        }

        //筛选下拉弹框
        mBinding.viewFilterAction.setOnClickListener {
            // getInstance returns a nullable dialog; when it is null, no dialog opens, the arrow
            // does not change and no callback fires.
            SingleChoiceDialog.getInstance(getChoiceList())?.let {
                refreshFilterArrow(true)
                it.setOnDismissListener(object : SingleChoiceDialog.OnDismissListener {
                    override fun onDismiss() {
                        refreshFilterArrow(false)
                    }
                })
                it.setOnClickListener(object :
                    SingleChoiceDialog.OnChoiceClickListener<CourseFilterType> {
                    override fun onChoiceClick(item: SingleChoiceItem<CourseFilterType>) {
                        // Updates the label and stored key before notifying the listener, so the
                        // next opening of the dialog marks this item.
                        refreshFilterStatus(item.key)
                        mOnHeaderActionListener?.onCourseStatusSelected(item.key)
                    }
                })
                // Requires the view's context to be a FragmentActivity for this cast to succeed;
                // the dialog class name serves as the fragment tag.
                it.show((context as FragmentActivity).supportFragmentManager, SingleChoiceDialog::class.java.name)

                //回调
                mOnHeaderActionListener?.onCourseStatusClicked()
            }
        }

        //重置筛选状态
        resetFilterInfo()
    }

    /**
     * 获取过滤下拉选项框的筛选项（内部会根据当前选中的项，去做状态处理）
     * @return ArrayList<SingleChoiceItem<CourseFilterType>>
     */
    private fun getChoiceList(): ArrayList<SingleChoiceItem<CourseFilterType>> {
        // The copy holds the same item objects as CHOICE_LIST, so the selected flags are rewritten
        // on every call, and only the item whose key equals mSelectedChoiceKey ends up true.
        val listResult = ArrayList(CHOICE_LIST)
        listResult.forEach { item ->
            item.selected = item.key == mSelectedChoiceKey
        }
        return listResult
    }

    //按照外层协调者View的要求，清理焦点
    override fun clearFocus() {
        super.clearFocus()
        // Also clears the edit box directly, which runs its focus listener and hides the keyboard.
        mBinding.editQuery.clearFocus()
    }

    //按照外层协调者View的要求，清理焦点（并让自己获取焦点）
    override fun onViewFocusCleared() {
        mBinding.editQuery.clearFocus()

        //自己，抢到焦点
        this.requestFocus()
    }

    /**
     * 刷新左上角时间和课程数信息
     * @param msg String（如：3月20日 共2节）
     */
    public fun refreshDataAndCountMsg(msg: String) {
        mDateAndCountMsg = msg
        mBinding.tvDateAndCount.text = mDateAndCountMsg
    }

    //重置过滤状态
    public fun resetFilterInfo() {
        //恢复搜索框
        mBinding.editQuery.setText("")
        // The setText above fires the TextWatcher, so an earlier non-empty keyword is reported as
        // an empty search.
        mBinding.editQuery.clearFocus()

        //重置课程状态
        refreshFilterStatus(CourseFilterType.All)
    }

    public fun setOnHeaderActionListener(listener: OnHeaderActionListener?) {
        mOnHeaderActionListener = listener
    }

    //搜索框聚焦时的处理
    private fun doFocused() {
        mOnHeaderActionListener?.onSearchFocus()
    }

    //搜索框失去焦点后，隐藏软键盘
    private fun hideSoftInput(view: EditText) {
        view.post {
            XDFRoomKeyboardUtils.hideSoftInput(view)
        }
    }

    //关键字变化的时候，触发该方法
    private fun onKeywordsChanged(keywords: String) {
        // Drops repeats; for example, typing a trailing space after "math" still trims to "math"
        // and triggers no new search.
        if (mLastSearch == keywords) return
        mLastSearch = keywords

        //设置图标和删除按钮的隐藏、显示
        mBinding.ivSearchIcon.visibility = if (keywords.isBlank()) View.VISIBLE else INVISIBLE
        // A blank keyword shows the search icon and hides the clear button; otherwise the icon
        // turns INVISIBLE and keeps its space, while the clear button appears.
        mBinding.ivClear.visibility = if (keywords.isBlank()) View.GONE else View.VISIBLE

        //检索操作
        doSearch()
    }

    private fun doSearch() {
        //此处检索
        mOnHeaderActionListener?.onSearch(mLastSearch)
    }

    /**
     * 刷新筛选结果及图标
     * @param type CourseFilterType
     */
    internal fun refreshFilterStatus(type: CourseFilterType) {
        // Besides storing the key and updating the label, this also resets the arrow to its closed
        // state.
        mSelectedChoiceKey = type

        //更新文本
        mBinding.tvFilterStatus.text = mSelectedChoiceKey.typeTag

        //更新图标
        refreshFilterArrow(false)
    }

    internal fun refreshFilterArrow(isOpenDialog: Boolean) {
        mBinding.ivFilterArrow.setImageResource(if (isOpenDialog) R.drawable.rb_v2_icon16_drop_up else R.drawable.rb_v2_icon16_drop_down_bglight)
    }

    fun setIsTeacher(isTeacher: Boolean) {
        mIsTeacher = isTeacher
        // The hint text depends on the role, with one string for teachers and another for
        // students.
        mBinding.editQuery.setHint(
            if (mIsTeacher) R.string.search_title_teacher else
                R.string.search_title_student
        )
    }
}
