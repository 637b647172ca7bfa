/*
 * Renders one text chat message of the playback chat list as a list item. The owner sets the
 * message bean and the viewer's user id; the adapter then inflates the text layout, builds a
 * holder that binds it, and calls bindData. bindData hands the text view, the user id and the bean
 * to ChatTextUtils for styling.
 */
package com.briralin.playback.view;

import android.view.View;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.playback.R;
import com.briralin.playback.databinding.XdfroomPlaybackChatTextBinding;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;
import com.briralin.playback.utils.ChatTextUtils;

public class XDFRoomChatMsgModel extends XDFRoomCementModel<XDFRoomChatMsgModel.XDFRoomChatViewHolder> {
  private RoomBoxPlayBackChatBean mPlayBackChatBean;
  /**
   * Passed to the styling call along with the bean; it stays 0 until setUserId runs.
   */
  private long mUserId;

  public void setPlaybackModel(RoomBoxPlayBackChatBean chatListBean) {
    this.mPlayBackChatBean = chatListBean;
  }

  public void setUserId(long userId) {
    this.mUserId = userId;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.xdfroom_playback_chat_text;
  }

  @Override
  public XDFRoomCementAdapter.IViewHolderCreator<XDFRoomChatViewHolder> getViewHolderCreator() {
    return XDFRoomChatViewHolder::new;
  }

  @Override
  public void bindData(final XDFRoomChatViewHolder holder) {
    super.bindData(holder);
    bind(holder, mPlayBackChatBean);

  }

  private void bind(final XDFRoomChatViewHolder holder, RoomBoxPlayBackChatBean playBackChatBean) {
    // A null bean, null content or an empty content list returns before styling, and in that case
    // the text view is not touched.
    if (playBackChatBean == null || playBackChatBean.getContent() == null || playBackChatBean.getContent().size() == 0) {
      return;
    }
    ChatTextUtils.chatContentStyle(holder.mBinding.xdfroomTvSpeakerContent, mUserId, playBackChatBean);
  }

  public static class XDFRoomChatViewHolder extends XDFRoomCementViewHolder {
    XdfroomPlaybackChatTextBinding mBinding;

    public XDFRoomChatViewHolder(View itemView) {
      super(itemView);
      // The binding is created once per holder, so each later bind reuses the same view
      // references.
      mBinding = XdfroomPlaybackChatTextBinding.bind(itemView);
    }
  }

}
