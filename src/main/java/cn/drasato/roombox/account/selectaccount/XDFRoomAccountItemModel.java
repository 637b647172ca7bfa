/*
 * Renders one account tile, binding a user's selection state, nickname, student code, arranged
 * class count and avatar into the xdfroom_item_account layout. The nested view holder looks up its
 * views by id once when it is created. bindData fills those views each time the model is bound,
 * and does nothing beyond the base binding when no user has been set.
 */
package cn.drasato.roombox.account.selectaccount;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.imageloader.XDFRoomImageLoader;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import com.briralin.ui.view.XDFRoomCircleImageView;

public class XDFRoomAccountItemModel extends XDFRoomCementModel<XDFRoomAccountItemModel.AccountViewHolder> {
    private XDFRoomUser mUserInfoArrayBean;

    /**
     * Must be called before binding, otherwise bindData returns early and the tile shows no user
     * data.
     */
    public void setUserInfoArrayBean(XDFRoomUser userInfoArrayBean) {
        this.mUserInfoArrayBean = userInfoArrayBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_item_account;
    }

    @Override
    public void bindData(AccountViewHolder holder) {
        super.bindData(holder);
        // With no user set, the views keep whatever content an earlier bind left in this holder.
        if (mUserInfoArrayBean == null) return;
        holder.mSelectUser.setSelected(mUserInfoArrayBean.isSelected());
        holder.mTvUserName.setText(mUserInfoArrayBean.getNickName());
        holder.mTvUserCode.setText(mUserInfoArrayBean.getStudentCode());
        // classCount always ends up equal to the arranged count; 0 selects the no-course text, and
        // any other value, such as 4, is formatted into the course string.
        int classCount = 0;
        if (Integer.valueOf(mUserInfoArrayBean.getUserArrangedClassCount()) instanceof Integer) {
            classCount = mUserInfoArrayBean.getUserArrangedClassCount();
        }
        if (classCount == 0) {
            holder.mTvUserCourse.setText(holder.mTvUserCourse.getResources().getString(R.string.account_user_no_course));
        } else {
            // String.format puts classCount into the placeholder of the account_user_course
            // resource.
            holder.mTvUserCourse.setText(String.format(holder.mTvUserCourse.getResources().getString(R.string.account_user_course), classCount));
        }
        // Passes the avatar address along with a bundled default student image resource into the
        // circle image view.
        XDFRoomImageLoader.getInstance().loadImage(holder.getIvAva().getContext(), mUserInfoArrayBean.getAvatar(), R.mipmap.rb_img_student_defult0, holder.getIvAva());
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<AccountViewHolder> getViewHolderCreator() {
        // AccountViewHolder is an inner class, so this constructor reference builds each holder
        // tied to this model instance.
        return (AccountViewHolder::new);
    }

    public class AccountViewHolder extends XDFRoomCementViewHolder {
        private XDFRoomCircleImageView mIvAva;
        private AppCompatTextView mTvUserName;
        private AppCompatTextView mTvUserCode;
        private AppCompatTextView mTvUserCourse;
        private View mSelectUser;

        /**
         * Views are found once here so that bindData only has to set their content.
         */
        public AccountViewHolder(View itemView) {
            super(itemView);
            mIvAva = itemView.findViewById(R.id.iv_user_avatar);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvUserCode = itemView.findViewById(R.id.tv_user_code);
            mTvUserCourse = itemView.findViewById(R.id.tv_user_course);
            // fl_user_select is the view whose selected state mirrors the user's isSelected flag.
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

        public View getSelectUser() {
            return mSelectUser;
        }
    }
}
