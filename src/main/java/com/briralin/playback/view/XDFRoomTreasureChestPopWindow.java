/*
 * Tip popup for the treasure chest. Its single text view closes the popup when tapped. One of two
 * setTipContent overloads fills that text from a format string resource.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.playback.R;
import com.briralin.playback.databinding.RoomboxTreasureChestTipBinding;
import com.briralin.playback.utils.ChatTextUtils;

public class XDFRoomTreasureChestPopWindow extends PopupWindow {

  private Context mContext;
  private RoomboxTreasureChestTipBinding mBinding;


  public XDFRoomTreasureChestPopWindow(Context context) {
    super(context);
    this.mContext = context;
    mBinding = RoomboxTreasureChestTipBinding.inflate(LayoutInflater.from(context));
    setContentView(mBinding.getRoot());
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setAnimationStyle(R.style.treasureChestTipPopWindowStyle);
    setBackgroundDrawable(new ColorDrawable());
    initView();
  }

  private void initView() {
    mBinding.roomboxTvTip.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      this.dismiss();
    });

  }

  public void setTipContent(long startTime, long endTime, int starCount) {
    String str = mContext.getString(R.string.roombox_treasure_star_tip);
    // The times are floored to whole minutes (seconds / 60), and the second format argument is the
    // span in minutes, never less than 1. For example, start 125 and end 130 give startMinute 2
    // and a span of 2 - 2 = 0, which is raised to 1; start 60 and end 300 give 1 and 5 - 1 = 4.
    int startMinute = (int) Math.floor(startTime / 60f);
    int endMinute = (int) Math.floor(endTime / 60f) - startMinute;
    endMinute = endMinute <= 0 ? 1 : endMinute;
    // The format arguments are the start minute, the minute span and the star count, in that
    // order.
    String finalStr = String.format(str, startMinute, endMinute, starCount);

    ChatTextUtils.setText(mBinding.roomboxTvTip, finalStr);
  }

  public void setTipContent(int noStar) {
    String str = mContext.getString(R.string.roombox_treasure_star_complete_tip);
    // The completion tip takes noStar as its only format argument.
    ChatTextUtils.setText(mBinding.roomboxTvTip, String.format(str, noStar));
  }

}
