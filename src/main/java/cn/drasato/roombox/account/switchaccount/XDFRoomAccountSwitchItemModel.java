/*
 * Renders one account card in a page's grid. The model holds a user set by the adapter, bindData
 * fills the holder's views from it, and the holder is created through the constructor reference
 * returned by getViewHolderCreator. The user's selected flag drives the selected state of the
 * card's selection container, which is how a tap elsewhere shows up once the pages are rebuilt.
 */
package cn.drasato.roombox.account.switchaccount;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.imageloader.XDFRoomImageLoader;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import com.briralin.ui.view.XDFRoomCircleImageView;

public class XDFRoomAccountSwitchItemModel extends XDFRoomCementModel<XDFRoomAccountSwitchItemModel.AccountViewHolder> {
    /**
     * Set once per model by the page adapter. While it is null, bindData leaves the views as the
     * base binding left them.
     */
    private XDFRoomUser mUserInfoArrayBean;

    public void setUserInfoArrayBean(XDFRoomUser userInfoArrayBean) {
        mUserInfoArrayBean = userInfoArrayBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_item_account_switch;
    }

    @Override
    public void bindData(AccountViewHolder viewHolder) {
        super.bindData(viewHolder);
        if (mUserInfoArrayBean == null)
            return;
        // Selection is shown through the fl_user_select container's selected state, read from the
        // user on every bind.
        viewHolder.getSelectUser().setSelected(mUserInfoArrayBean.isSelected());
        viewHolder.getTvUserName().setText(mUserInfoArrayBean.getNickName());
        viewHolder.getTvUserCode().setText(mUserInfoArrayBean.getStudentCode());
        int userArrangedClassCount = Integer.valueOf(mUserInfoArrayBean.getUserArrangedClassCount()) instanceof Integer ? mUserInfoArrayBean.getUserArrangedClassCount() : 0;
        // An arranged class count of zero shows the no-course text. Otherwise the count is
        // formatted into account_user_course; for example, 4 puts 4 into that text.
        if (userArrangedClassCount == 0) {
            viewHolder.getTvUserCourse().setText(viewHolder.getTvUserCourse().getResources().getString(R.string.account_user_no_course));
        } else {
            viewHolder.getTvUserCourse().setText(String.format(viewHolder.getTvUserCourse().getResources().getString(R.string.account_user_course), userArrangedClassCount));
        }
        // Today's count is always shown, zero included; the course text view is used here only to
        // reach the resources.
        int userTodayClassCount = mUserInfoArrayBean.getUserTodayClassCount();
        viewHolder.mTvLessonTotal.setText(String.format(viewHolder.getTvUserCourse().getResources().getString(R.string.account_user_course_lesson_today), userTodayClassCount));
        // The avatar loads with the default student image as its placeholder.
        XDFRoomImageLoader.getInstance().loadImage(viewHolder.getIvAva().getContext(),
                mUserInfoArrayBean.getAvatar(),
                R.mipmap.rb_img_student_defult0, viewHolder.getIvAva());
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<AccountViewHolder> getViewHolderCreator() {
        return AccountViewHolder::new;
    }

    /**
     * Looks up the card's views once, when the holder is created. mTvLessonTotal has no getter and
     * is read directly by bindData.
     */
    public class AccountViewHolder extends XDFRoomCementViewHolder {
        private XDFRoomCircleImageView mIvAva;
        private AppCompatTextView mTvUserName;
        private AppCompatTextView mTvUserCode;
        private AppCompatTextView mTvUserCourse;
        private AppCompatTextView mTvLessonTotal;
        private LinearLayout mSelectUser;

        public AccountViewHolder(View itemView) {
            super(itemView);
            mIvAva = itemView.findViewById(R.id.iv_user_avatar);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvUserCode = itemView.findViewById(R.id.tv_user_code);
            mTvUserCourse = itemView.findViewById(R.id.tv_user_course);
            mTvLessonTotal = itemView.findViewById(R.id.tv_lesson_total);
            mSelectUser = itemView.findViewById(R.id.fl_user_select);
        }

        public XDFRoomCircleImageView getIvAva() {
            return mIvAva;
        }

        public AppCompatTextView getTvUserName() {
            return mTvUserName;
        }

        public AppCompatTextView getTvUserCode() {
            return mTvUserCode;
        }

        public AppCompatTextView getTvUserCourse() {
            return mTvUserCourse;
        }

        public LinearLayout getSelectUser() {
            return mSelectUser;
        }
    }
}
