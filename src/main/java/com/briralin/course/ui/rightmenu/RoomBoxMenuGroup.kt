/*
 * Builds a three-column grid of group members for a side menu, using a lazily created adapter, a
 * lazily inflated binding and a spacing decoration of 10 dp and 8 dp. Span sizes are read from the
 * separate items list, not from the adapter. A single tap anywhere on the list toggles the top
 * bar, which requires the context to be a RoomBoxClassActivity.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import app.group.ui.GridSpacingItemDecoration
import app.group.ui.GroupMemberAdapter
import app.classroom.model.StudentInfo
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.databinding.CourseViewGroupBinding

class RoomBoxMenuGroup(val context: Context) {

    val binding: CourseViewGroupBinding by lazy {
        val itemView = CourseViewGroupBinding.inflate(LayoutInflater.from(context))
        itemView
    }

    val adapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter(context)
    }
    /**
     * The span lookup reads this list by adapter position, so it must hold the same entries in the
     * same order as the adapter. A position past its end throws.
     */
    var items: MutableList<StudentInfo> = mutableListOf()

    val gestureDetector: GestureDetector

    init {
        val gridLayoutManager = GridLayoutManager(context, 3)
        val itemDecoration = GroupItemDecoration(
            RoomBoxSizeUtils.dp2px(10.0f),
            RoomBoxSizeUtils.dp2px(8.0f)
        )
        binding.courseRcvGroup.addItemDecoration(itemDecoration)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // uid 为 "-1" 的项占满一整行
            override fun getSpanSize(position: Int): Int = when (items[position]?.uid) {
                "-1" -> 3
                else -> {
                    1
                }
            }
        }
        binding.courseRcvGroup.run {
            layoutManager = gridLayoutManager
            adapter = this@RoomBoxMenuGroup.adapter
        }

        // The listener is set before gestureDetector is assigned. It only reads the detector when
        // a touch arrives, and by then init has assigned it below.
        binding.courseRcvGroup.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    (context as RoomBoxClassActivity).toggleTopBar()
                    return true
                }
            })
    }

    class GroupItemDecoration(spanPxSpacing: Int, heightPixelOffsets: Int) :
        GridSpacingItemDecoration(spanPxSpacing, heightPixelOffsets)
}
