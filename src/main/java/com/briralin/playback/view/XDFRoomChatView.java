/*
 * Hosts the playback chat history in a load-more list. Its adapter has an empty placeholder, a
 * load-more placeholder and a click hook for image messages. setRoomIdAndRequestData must run
 * first: it stores the room and user ids and requests the first page. Each later loadMore requests
 * the next page of 50, and every response is appended to the list. pageNumber is the cursor shared
 * by loadMore and the response callbacks, and the list's load-more state is set to complete or
 * failed when each request ends.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.baselibrary.net.RoomBoxBaseObserver;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomLoadMoreRecyclerView;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;
import com.briralin.playback.RoomBoxPlaybackActivity;
import com.briralin.playback.databinding.RoomboxViewPlaybackChatBinding;
import com.briralin.playback.http.RoomBoxPlayerRepository;
import com.briralin.playback.model.RoomBoxChatModel;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;

import java.util.List;

public class XDFRoomChatView extends FrameLayout implements XDFRoomLoadMoreRecyclerView.OnLoadMoreListener {

  private XDFRoomChatAdapter mXDFRoomChatAdapter;
  private RoomboxViewPlaybackChatBinding mBinding;
  private long classRoomId;
  private long userId;
  /**
   * One-based page cursor, so the first request fetches page 1.
   */
  private int pageNumber = 1;
  private int pageSize = 50;

  public XDFRoomChatView(@NonNull Context context) {
    this(context, null);
  }

  public XDFRoomChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XDFRoomChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    mBinding = RoomboxViewPlaybackChatBinding.inflate(LayoutInflater.from(context), this, true);
    initRecycleView(context);
  }

  public void initRecycleView(Context context) {
    mXDFRoomChatAdapter = new XDFRoomChatAdapter();
    mXDFRoomChatAdapter.setEmptyViewModel(new XDFRoomChatEmptyModel());
    mXDFRoomChatAdapter.setLoadMoreModel(new RoomboxChatPlaybackLoadMoreModel());
    mBinding.rcPlayerChat.setLayoutManager(new LinearLayoutManager(context));
    mBinding.rcPlayerChat.setItemAnimator(null);//取消刷新动画
    mBinding.rcPlayerChat.setAdapter(mXDFRoomChatAdapter);
    mBinding.rcPlayerChat.setOnLoadMoreListener(this);
    // The hook applies only to image-message holders. onBind names the image view, and onEvent
    // gives it a click listener that looks up the message when it is tapped.
    XDFRoomEventHook<XDFRoomChatImgModel.XDFRoomChatViewHolder> uploadEventHook = new XDFRoomEventHook<XDFRoomChatImgModel.XDFRoomChatViewHolder>(XDFRoomChatImgModel.XDFRoomChatViewHolder.class) {

      @Override
      public void onEvent(View view, XDFRoomChatImgModel.XDFRoomChatViewHolder viewHolder, XDFRoomCementAdapter adapter) {
        viewHolder.mBinding.xdfroomIvChat.setOnClickListener(v -> {//点击查看完整图
          VdsAgent.lambdaOnClick(v);
          // The position is read at click time rather than at bind time, so it follows later
          // inserts. A value of -1 (no position) or one outside the data list is ignored.
          int adapterPosition = viewHolder.getAdapterPosition();
          if (adapterPosition > -1 && adapterPosition < mXDFRoomChatAdapter.getDataList().size()) {
            RoomBoxPlayBackChatBean roomBoxPlayBackChatBean = mXDFRoomChatAdapter.getDataList().get(adapterPosition);
            if (roomBoxPlayBackChatBean == null) {
              return;
            }
            List<RoomBoxPlayBackChatBean.ContentBean> content = roomBoxPlayBackChatBean.getContent();
            if (content != null && content.size() != 0) {
              // The first content entry's text is used as the image URL; any further entries are
              // ignored.
              String imgUrl = content.get(0).getText();
              // The large image opens only when the host context is RoomBoxPlaybackActivity; in
              // any other context the tap does nothing.
              if (getContext() instanceof RoomBoxPlaybackActivity) {
                ((RoomBoxPlaybackActivity) getContext()).showBigImage(imgUrl);
              }
            }
          }
        });
      }

      @Override
      public View onBind(XDFRoomChatImgModel.XDFRoomChatViewHolder viewHolder) {
        return viewHolder.mBinding.xdfroomIvChat;
      }
    };

    mXDFRoomChatAdapter.addEventHook(uploadEventHook);
  }

  public void setRoomIdAndRequestData(long classRoomId, long userId) {
    this.classRoomId = classRoomId;
    this.userId = userId;
    // The adapter gets the user id before any data arrives, so every loaded message is styled
    // against it.
    this.mXDFRoomChatAdapter.setUserId(userId);
    requestChatData();

  }

  private void requestChatData() {
    RoomBoxPlayerRepository.getVideoDetail(classRoomId, pageNumber, pageSize, new RoomBoxBaseObserver<RoomBoxChatModel>() {
      @Override
      public void onSuccess(RoomBoxChatModel roomBoxChatModel) {
        // The adapter is told more pages exist whenever the response's total is nonzero; a total
        // of 0 marks the end.
        mXDFRoomChatAdapter.setHasMore(roomBoxChatModel.getTotal() != 0);
        // Each page is appended rather than replacing the list, so the list grows page by page.
        mXDFRoomChatAdapter.addDataList(roomBoxChatModel.getChatList());
        mBinding.rcPlayerChat.setLoadMoreComplete();
      }

      @Override
      public void onFailure(Throwable throwable, String s) {
        // The page never drops below 1. A failed first request leaves it at 1, and a failed
        // request for page 3 brings it back to 2.
        if (pageNumber > 1) {
          pageNumber -= 1;
        }
        mBinding.rcPlayerChat.setLoadMoreFailed();
      }
    });
  }


  @Override
  public void loadMore() {
    // The page number moves forward before the request so it fetches the next page, and moves back
    // if the request fails, so the retry asks for the same page. The list shows its loading state
    // while the request runs.
    pageNumber += 1;
    mBinding.rcPlayerChat.setLoadMoreStart();
    requestChatData();
  }


}
