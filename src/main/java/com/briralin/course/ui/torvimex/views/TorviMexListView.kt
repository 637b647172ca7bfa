/*
 * Shows a list of StudentInfo through a TorviMexAdapter that the caller must assign before
 * updating.
 */
package com.briralin.course.ui.torvimex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.torvimex.list.TorviMexAdapter
import app.classroom.model.StudentInfo
import com.briralin.xdf.databinding.CourseViewTorvimexListBinding

class TorviMexListView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {
    val binding: CourseViewTorvimexListBinding =
        CourseViewTorvimexListBinding.inflate(LayoutInflater.from(context), this, true)
    var userInfoList: List<StudentInfo>? = null
    lateinit var torviMexListAdapter: TorviMexAdapter

    /**
     * Replaces every item and redraws the whole list; only unfiltered updates call
     * removeStaleSelection, with a mutable copy of the new list. Calling this before
     * torviMexListAdapter is set throws UninitializedPropertyAccessException.
     */
    fun updateUserInfos(userInfos: List<StudentInfo>, filterBySearch: Boolean) {
        torviMexListAdapter.items = userInfos
        torviMexListAdapter.notifyDataSetChanged()
        if (!filterBySearch) {
            torviMexListAdapter.removeStaleSelection(userInfos.toMutableList())
        }
    }
}
