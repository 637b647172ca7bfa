/*
 * Header row of a course list: it shows a date-and-count message and hosts a search box that
 * reports to an OnSearchActionListener. bindData reads the message and the listener, so
 * refreshDataAndCountMsg and setOnSearchActionListener take effect on the next bind. While the
 * user types, a TextWatcher trims the text, toggles the search and clear icons, and passes the
 * keyword to onKeywordsChanged. onKeywordsChanged stores it in mLastSearch and calls onSearch only
 * when the keyword changed. A keyboard search, next or done action re-sends mLastSearch, gaining
 * focus calls onSearchFocus, and losing focus hides the soft keyboard.
 */
package cn.drasato.roombox.courselist.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.XdfroomCourseCalendarHeaderBinding
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder

class CourseDayHeaderModel : XDFRoomCementModel<CourseDayHeaderModel.CourseDayHeaderViewHolder>() {

    /**
     * Copied into tvDateAndCount only inside bindData, so a refreshed message needs a rebind to
     * appear.
     */
    private var mDateAndCountMsg: String = ""
    /**
     * The TextWatcher added by the last bindData, kept so the next bind can detach it before
     * adding a new one.
     */
    private var mOnEditorActionLister: TextWatcher? = null
    private var mOnSearchActionListener: OnSearchActionListener? = null
    /**
     * Last trimmed keyword reported; onKeywordsChanged compares against it to drop repeats, and
     * doSearch sends it.
     */
    private var mLastSearch: String = ""

    fun refreshDataAndCountMsg(msg: String) {
        mDateAndCountMsg = msg
    }

    //监听搜索行为
    interface OnSearchActionListener {
        fun onSearchFocus()
        fun onSearch(word: String)
    }

    fun setOnSearchActionListener(listener: OnSearchActionListener?) {
        mOnSearchActionListener = listener
    }

    override fun getLayoutRes(): Int {
        return R.layout.xdfroom_course_calendar_header
    }

    override fun bindData(holder: CourseDayHeaderViewHolder) {
        super.bindData(holder)

        holder.mBinding.tvDateAndCount.text = mDateAndCountMsg

        //搜索区域
        holder.mBinding.run {
            editQuery.setOnFocusChangeListener { _, hasFocus ->
                clSearchLayout.isSelected = hasFocus
                //失去焦点时隐藏软键盘
                if (hasFocus) {
                    doFocused()
                } else {
                    hideSoftInput(editQuery)
                }
            }
            // Returning true for these three actions consumes the event; other actions fall
            // through to default handling. The query sent is mLastSearch, not a fresh read of the
            // field.
            editQuery.setOnEditorActionListener { _, actionId, event ->
                //软键盘搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    doSearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            /*
          * 防止重复添加TextChanged监听
          * */
            mOnEditorActionLister?.run { holder.mBinding.editQuery.removeTextChangedListener(this) }
            mOnEditorActionLister = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The trim drops leading and trailing spaces and control characters, so " ab "
                    // becomes "ab": the search icon is hidden, the clear icon is shown, and
                    // onKeywordsChanged("ab") runs.
                    val keyword = s.toString().trim { it <= ' ' }
                    holder.mBinding.apply {
                        ivSearchIcon.visibility = if (keyword.isNotBlank()) View.INVISIBLE else View.VISIBLE
                        ivClear.visibility = if (keyword.isBlank()) View.GONE else View.VISIBLE
                    }
                    onKeywordsChanged(keyword)
                }

                override fun afterTextChanged(s: Editable) {

                }
            }
            editQuery.addTextChangedListener(mOnEditorActionLister)

            //一键清除
            ivClear.setOnClickListener { editQuery.setText("") }
        }

    }

    private fun doFocused() {
        mOnSearchActionListener?.onSearchFocus()
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput(view: EditText) {
        view.post { XDFRoomKeyboardUtils.hideSoftInput(view) }
    }

    /*
   * 查询条件改变时回调事件
   * */
    internal fun onKeywordsChanged(keywords: String) {
        // Example: typing "a" then "ab" reports both; setting the same "ab" again reports nothing.
        if (mLastSearch != keywords) {
            mLastSearch = keywords
            doSearch()
        }
    }

    private fun doSearch() {
        mOnSearchActionListener?.onSearch(mLastSearch)
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CourseDayHeaderViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { CourseDayHeaderViewHolder(it) }
    }

    class CourseDayHeaderViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val mBinding: XdfroomCourseCalendarHeaderBinding = XdfroomCourseCalendarHeaderBinding.bind(itemView)
    }
}
