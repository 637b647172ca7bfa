/*
 * Provides a search box that pushes its trimmed query to a MessageCallback as the user types.
 * Construction reads an optional hint attribute, then initView wires the clear icon, focus
 * handling, a TextWatcher and a KeyboardPopup bound to the host Activity. Each text change goes
 * through onTextChanged into applySearchKeywords, which swaps the clear and search icons and
 * notifies the callback. Detaching from the window releases the popup.
 */
package com.briralin.course.ui.torvimex.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.getStringOrThrow
import app.client.util.keyboard.KeyboardPopup
import app.room.guest.view.KeyboardHeightListenerImpl
import app.room.guest.view.KeyboardHideRunnable
import app.room.guest.view.MessageCallback
import app.room.guest.view.SearchViewRefreshRunnable
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewSearchBinding

class RoomBoxSearchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {
    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout before
     * init runs.
     */
    private val binding: CourseViewSearchBinding =
        CourseViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Trimmed query from the latest text change; null before any edit.
     */
    var searchKeywords: String? = null
        private set
    var searchController: KeyboardPopup? = null
    private var searchResultCallback: MessageCallback? = null
    /**
     * Kept so initView can remove the previous watcher before adding a new one; otherwise a second
     * call would report each change twice.
     */
    private var textWatcher: TextWatcher? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // getStringOrThrow throws when the hint attribute is absent, and the catch below then
        // leaves the hint from the layout unchanged.
        try {
            context.obtainStyledAttributes(attributeSet, R.styleable.RoomBoxSearchView).let {
                val hint = try {
                    it.getStringOrThrow(R.styleable.RoomBoxSearchView_hint_info)
                } finally {
                    it.recycle()
                }
                binding.editTorvimexQuery.hint = hint
            }
        } catch (e: Exception) {
            // ignore
        }
        initView()
    }

    fun initView() {
        // clear search keywords when tap on 'clear icon'
        binding.icTorvimexClear.setOnClickListener {
            // Clearing the text fires onTextChanged, which reports "" to the callback. The
            // onSearch("") below then follows it.
            binding.editTorvimexQuery.text?.clear()
            binding.editTorvimexQuery.clearFocus()
            searchResultCallback?.onSearch("")
        }

        // bind focus change listener
        binding.editTorvimexQuery.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                // mark the search layout as selected while focused
                binding.clSearchLayout.isSelected = hasFocus
                // if focus changed from true to false, then hide keyboard
                if (!hasFocus) {
                    val queryView: View = binding.editTorvimexQuery
                    // Posted rather than run now, so the hide happens after this focus callback
                    // returns.
                    queryView.post(KeyboardHideRunnable(queryView))
                }
            }

        textWatcher?.let { binding.editTorvimexQuery.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim the searchKeywords
                val keywords = s.toString().trim { it <= ' ' }
                // The callback is notified before searchKeywords is updated, so reading
                // searchKeywords inside onSearch still gives the previous query.
                applySearchKeywords(keywords)
                searchKeywords = keywords

            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.editTorvimexQuery.addTextChangedListener(textWatcher)

        // create searchController with activity's context
        val keyboardListener: (will: Boolean) -> Unit = {
            // hide keyboard
            if (it) {
                binding.editTorvimexQuery.clearFocus()
            }
        }
        // The cast throws ClassCastException when the view is inflated with a context that is not
        // an Activity.
        val activity = context as Activity
        searchController = KeyboardPopup(activity).apply {
            listener = KeyboardHeightListenerImpl(keyboardListener)
        }

        post(SearchViewRefreshRunnable(this))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        searchController?.release()
    }

    fun setSearchResultCallback(callback: MessageCallback?) {
        searchResultCallback = callback
    }

    fun applySearchKeywords(searchKeyWords: String) {
        // Whitespace-only text counts as empty and shows the search icon; the callback is notified
        // in both branches.
        if (searchKeyWords.isNotBlank()) {
            binding.icTorvimexClear.visibility = View.VISIBLE
            binding.icTorvimexSearch.visibility = View.GONE
        } else {
            binding.icTorvimexClear.visibility = View.GONE
            binding.icTorvimexSearch.visibility = View.VISIBLE
        }
        // notify the result
        searchResultCallback?.onSearch(searchKeyWords)
    }
}
