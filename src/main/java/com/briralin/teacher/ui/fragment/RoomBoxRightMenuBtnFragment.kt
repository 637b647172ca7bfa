/*
 * Runs the right-side classroom menu. It hides the hand and member icons and forwards taps on the
 * video and talk buttons to menu pages 0 and 1 of the host, if the host implements
 * ClassroomControl. It redraws the avatar whenever the activity-scoped member view model emits
 * true on its user-info dispatch. The binding is created lazily from mContentView on first use.
 */
package com.briralin.teacher.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import teacher.ui.callback.ClassroomControl
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentRightmenuBtnBinding

class RoomBoxRightMenuBtnFragment : RoomBoxBaseFragment() {
    companion object {}

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.course_fragment_rightmenu_btn

    /**
     * The binding is built on first access, so mContentView must already be set when initView or
     * the observer first touches it.
     */
    val binding by lazy { CourseFragmentRightmenuBtnBinding.bind(mContentView) }
    /**
     * Reading viewLifecycleOwner throws if the fragment's view does not exist yet, so this
     * observer can only be attached once the view is created.
     */
    override fun initData(data: Bundle?) {
        val ownerActivity = context as? ComponentActivity
        if (ownerActivity != null) {
            val memberViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxMemberViewModel::class.java]
            memberViewModel.dispathUserInfo.observe(
                viewLifecycleOwner, UserInfoObserver(memberViewModel, this)
            )
        }
    }

    override fun initView(view: View) {
        //隐藏举手按钮
        binding.courseIvHand.visibility = View.GONE
        binding.videoButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (context as? ClassroomControl)?.selectMenuPage(0)
            }
        })
        binding.talkButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (context as? ClassroomControl)?.selectMenuPage(1)
            }
        })
        binding.courseIvMember.visibility = View.GONE
    }

    override fun doBusiness() {
    }

    class UserInfoObserver(
        private val model: RoomBoxMemberViewModel, private val fragment: RoomBoxRightMenuBtnFragment
    ) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            // A null or non-Boolean value throws ClassCastException here; false leaves the avatar
            // as it is.
            if (o as Boolean) {
                //更新头像
                fragment.binding.avatar.bindStudent(model.userInfo)
            }
        }
    }
}
