/*
 * A right-side button strip for the class screen. Three buttons switch the host activity's menu
 * page to index 0, 1 or 2. A hand button raises or lowers the user's hand through the activity's
 * hand-state view model and reports each click. The fragment observes that view model's hand-up
 * state to keep the button's selected flag current, and binds the avatar once member info is
 * dispatched. Every call casts the activity to RoomBoxClassActivity, so the fragment must be
 * hosted there.
 */
package com.briralin.course.ui.rightmenu

import android.os.Bundle
import android.view.View
import com.common.constants.RoomBoxConstants
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentRightmenuBtnBinding

class RoomBoxRightMenuBtnFragment : RoomBoxBaseFragment() {

    /**
     * The binding is made on first access from mContentView, so it must not be read before the
     * content view exists.
     */
    private val bindingLazy by lazy { CourseFragmentRightmenuBtnBinding.bind(mContentView) }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_rightmenu_btn
    }

    override fun initData(data: Bundle?) {
        (activity as RoomBoxClassActivity).handStateViewModel.userHandUp.observe(viewLifecycleOwner) {
            // The selected flag mirrors handUpStatus, and the click handler reads it to send 0
            // (lower) or 1 (raise).
            mBinding.courseIvHand.isSelected = it.handUpStatus
        }

        (activity as RoomBoxClassActivity).memberViewModel.dispathUserInfo.observe(viewLifecycleOwner) {
            if(it) {
                mBinding.avatar.bindStudent((activity as RoomBoxClassActivity).memberViewModel.userInfo)
            }
        }
    }

    override fun doBusiness() {
    }

    override fun initView(view: View) {
        mBinding.videoButton.setOnClickListener {
            (activity as RoomBoxClassActivity).selectMenuPage(0)
        }

        mBinding.talkButton.setOnClickListener {
            (activity as RoomBoxClassActivity).selectMenuPage(1)
        }

        // The icon depends on multi-video mode.
        mBinding.memberButton.setImageResource(if (RoomBoxConstants.isMultiVideo()) R.drawable.course_tab_my else R.drawable.course_tab_member)
        mBinding.memberButton.setOnClickListener {
            (activity as RoomBoxClassActivity).selectMenuPage(2)
        }

        mBinding.courseIvHand.setOnClickListener {
            (activity as RoomBoxClassActivity).handStateViewModel.handUp(if (mBinding.courseIvHand.isSelected) 0 else 1)
            val map = LinkedHashMap<String, String>()
            map["click"] = "举手"
            // The report type follows the selected flag.
            map["type"] = if(mBinding.courseIvHand.isSelected) "放下" else "举起"
            RoomboxReport.report("LV3201", map)
        }
    }

    // Speakers get a dimmed, disabled hand button; otherwise it follows whether raising a hand is allowed.
    fun updateHandUpState(allow: Boolean, isSpeaker: Boolean) {
        if (isSpeaker) {
            mBinding.courseIvHand.setImageResource(R.drawable.rb_v1_icon_handup_normal)
            mBinding.courseIvHand.alpha = 0.3f
            mBinding.courseIvHand.isClickable = false
        } else {
            if (allow) {
                mBinding.courseIvHand.setImageResource(R.drawable.course_tab_handup)
                mBinding.courseIvHand.alpha = 1f
                mBinding.courseIvHand.isClickable = true
            } else {
                mBinding.courseIvHand.setImageResource(R.drawable.rb_v1_icon_handup_disable)
                mBinding.courseIvHand.alpha = 1f
                // Only the disallowed case resets the hand-up status, and it does so only while an
                // activity is attached.
                if (activity != null) {
                    (activity as RoomBoxClassActivity).handStateViewModel.resetHandUpStatus()
                }
                mBinding.courseIvHand.isClickable = false
            }
        }

    }

    /**
     * Exposes the lazily created binding.
     */
    val mBinding: CourseFragmentRightmenuBtnBinding
        get() = bindingLazy

    companion object
}
