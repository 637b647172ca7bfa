/*
 * A dialog fragment whose base class is given the layout id and the content view; init binds that
 * view, hides the title, content, container and all three buttons, and makes the Full and Empty
 * buttons close the dialog.
 */
package com.briralin.course.ui.dialog

import android.os.Bundle
import android.view.View
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseDialogNormalBinding

class RoomBoxNormalDialog : RoomBoxBaseDialogFragment() {

    private lateinit var  binding: CourseDialogNormalBinding;

    override fun getLayoutId(): Int {
        return R.layout.course_dialog_normal
    }



    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // bind wraps the already-built mContentView instead of inflating a new view, so it depends
        // on that view existing when init runs.
        binding = CourseDialogNormalBinding.bind(mContentView)
        binding.courseDialogTvTitle.visibility = View.GONE
        binding.courseDialogTvContent.visibility = View.GONE
        binding.courseDialogClView.visibility = View.GONE

        binding.courseDialogBtnSpace.visibility = View.GONE

        binding.courseDialogBtnEmpty.visibility = View.GONE
        binding.courseDialogBtnFull.visibility = View.GONE


        // dismissAllowingStateLoss lets a tap after the host saved its state close the dialog
        // instead of throwing.
        binding.courseDialogBtnFull.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.courseDialogBtnEmpty.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
