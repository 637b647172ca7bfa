/*
 * Popup with two action entries, tvKeyPoint and tvLittleDifficult. A tap on either one dismisses
 * the popup and then passes the tapped view to the listener set through
 * setMoreActionClickListener, so the listener tells the two entries apart by that view. The popup
 * sizes itself to its content, takes focus and closes on outside touches.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.playback.R;
import com.briralin.playback.databinding.XdfroomPopupMoreActionBinding;

public class XDFRoomMoreActionPopWindow extends PopupWindow {

  private Context mContext;
  private View.OnClickListener mListener;
  private XdfroomPopupMoreActionBinding mBinding;

  public XDFRoomMoreActionPopWindow(Context context) {
    super(context);
    this.mContext = context;
    mBinding = XdfroomPopupMoreActionBinding.inflate(LayoutInflater.from(context));
    setContentView(mBinding.getRoot());
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setAnimationStyle(R.style.MoreActionPopWindowStyle);
    // A background drawable is set together with setOutsideTouchable so that touches outside the
    // popup dismiss it.
    setBackgroundDrawable(new ColorDrawable());
    initView();
  }

  private void initView() {
    mBinding.tvKeyPoint.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      dismiss();
      // The listener is optional; with none set, a tap only closes the popup.
      if (mListener != null) {
        mListener.onClick(v);
      }
    });
    mBinding.tvLittleDifficult.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      dismiss();
      if (mListener != null) {
        mListener.onClick(v);
      }
    });
  }

  public void setMoreActionClickListener(View.OnClickListener listener) {
    this.mListener = listener;
  }

}
