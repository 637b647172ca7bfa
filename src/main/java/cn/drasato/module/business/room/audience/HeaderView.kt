/*
 * Header bar for a room that shows an avatar, a name, online and watch counts, and close, follow
 * and more buttons, and passes taps to one Callback set by the owner. The follow icon and the
 * mIsFellow flag change together, either through a tap or through setFollowStatus, and the tap
 * handler reads the flag to decide whether to act. The user type chosen at construction decides
 * which close control shows, and setRole can change that later.
 */
package cn.drasato.module.business.room.audience

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewHeaderAudienceBinding
import cn.drasato.module.business.helper.StatisticsHelper
import cn.drasato.module.business.user.UserManager
import cn.drasato.module.business.user.UserTypeEnum

import com.bumptech.glide.roombox.Glide

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {


    /**
     * The view is inflated with attachToParent set to true, so the layout's views become children
     * of this FrameLayout and every setter reaches them through this binding.
     */
    private val mBinding = RbcViewHeaderAudienceBinding.inflate(LayoutInflater.from(context), this, true)

    private var mIsFellow = false;

    /**
     * This stays null until setCallback is called, so earlier taps send nothing out, though a
     * follow tap still changes the icon and the flag.
     */
    private var mCallback: Callback? = null;

    init {
        mBinding.ibClose.setOnClickListener {
            mCallback?.onClose()
        }
        mBinding.ibFellow.setOnClickListener {
            // Taps act only while the flag is false: the icon switches to ic_added, the flag
            // becomes true and onFollow(true) is sent. Later taps return here until
            // setFollowStatus(false) clears the flag.
            if (mIsFellow) return@setOnClickListener;
            mBinding.ibFellow.setImageResource(
                if (mIsFellow) R.drawable.ic_active_addfans else R.drawable.ic_added
            )
            mIsFellow = !mIsFellow;
            mCallback?.onFollow(mIsFellow)
        }
        mBinding.ibClose2.setOnClickListener {
            mCallback?.onClose()
        }
        mBinding.ibMore.setOnClickListener {
            mCallback?.onMore()
        }
        mBinding.ivAvatar.setImageResource(R.drawable.img_defult_anchor_face)

        if(UserManager.userType == UserTypeEnum.Audience.type) {
            mBinding.ibClose.visibility = visibility
        } else if(UserManager.userType == UserTypeEnum.Manager.type) {
            mBinding.llRightBtn.visibility = this.visibility
        }
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    fun setName(name: String?) {
        // A null or empty name leaves the previous text in place.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvName.text = name
        }
    }

    /**
     * Changes the icon and records the status in mIsFellow, which the tap guard reads.
     */
    fun setFollowStatus(isFollow: Boolean) {
        // The callback is not called here, so this can apply a follow state that is already known
        // without reporting it back.
        mIsFellow = isFollow
        mBinding.ibFellow.setImageResource(
            if (isFollow) R.drawable.ic_added else R.drawable.ic_active_addfans
        )
    }

    interface Callback {
        fun onClose();
        fun onFollow(isFollow: Boolean);
        fun onMore();
    }

    fun setAvatar(avatar: String?) {
        // A null avatar or a failed load shows the same default face that init sets.
        Glide.with(context).load(avatar).placeholder(R.drawable.img_defult_anchor_face)
            .error(R.drawable.img_defult_anchor_face).into(mBinding.ivAvatar)
    }

    @SuppressLint("SetTextI18n")
    fun setRole(role: UserTypeEnum, roleType: String?) {

        // A non-empty roleType takes priority over role. It is compared with the string form of
        // Manager.type: a match shows the right button group and hides ibClose, and any other
        // value does the reverse. A null or empty roleType makes the same choice from role
        // instead.
        if(!TextUtils.isEmpty(roleType)) {
            if(roleType == UserTypeEnum.Manager.type.toString()) {
                mBinding.llRightBtn.visibility = View.VISIBLE
                mBinding.ibClose.visibility = View.GONE
            } else {
                mBinding.llRightBtn.visibility = View.GONE
                mBinding.ibClose.visibility = View.VISIBLE
            }
        } else {
            if (UserTypeEnum.Manager == role) {
                mBinding.llRightBtn.visibility = View.VISIBLE
                mBinding.ibClose.visibility = View.GONE
            } else {
                mBinding.llRightBtn.visibility = View.GONE
                mBinding.ibClose.visibility = View.VISIBLE
            }
        }
    }

    fun setOnlineNum(onlineNum: Int) {
        // The label is made visible on every call, and the count is formatted by StatisticsHelper
        // as people before it is placed into the string resource.
        mBinding.tvRoomInfoOnline.visibility = View.VISIBLE
        mBinding.tvRoomInfoOnline.text = resources.getString(R.string.rbc_room_info_online, StatisticsHelper.getStatistics(context, onlineNum, StatisticsHelper.StatisticsType.People, 10, 10));
    }

    fun setJoinNum(joinNum: Int) {
        mBinding.tvRoomInfoWatches.visibility = View.VISIBLE
        mBinding.tvRoomInfoWatches.text = resources.getString(R.string.rbc_room_info_watches, StatisticsHelper.getStatistics(context, joinNum, StatisticsHelper.StatisticsType.People, 10, 10));
    }
}
