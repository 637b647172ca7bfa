/*
 * Image button that opens a small more-actions popup to its left. A tap first shows the popup and
 * switches the icon to a close icon. It then forwards the click to the listener set through
 * setMoreActionClickListener, which is also handed to the popup for its items. Dismissing the
 * popup restores the original icon, and setting the button to GONE dismisses an open popup.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.playback.R;
import com.briralin.tools.RoomBoxSizeUtils;

public class XDFRoomMoreActionButton extends AppCompatImageButton {
  private XDFRoomMoreActionPopWindow popupWindow;
  private OnClickListener mListener;

  public XDFRoomMoreActionButton(Context context) {
    this(context, null);
  }

  public XDFRoomMoreActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XDFRoomMoreActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    popupWindow = new XDFRoomMoreActionPopWindow(getContext());
    setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      clickEvent();
      if (mListener != null) {
        mListener.onClick(v);
      }
    });
  }

  private void clickEvent() {
    if (popupWindow == null) {
      return;
    }
    // Showing a popup needs the button's window, so a tap made before the button is attached only
    // reaches the listener.
    if (!isAttachedToWindow()) {
      return;
    }
    // The popup is placed as a 100dp square with its right edge at the button's left edge, centred
    // on the button's vertical middle. For example, with the button at (500, 300), a height of 40
    // px and 200 px for 100dp: x = 500 - 200 = 300 and y = 300 + 20 - 100 = 220.
    int popWidth = RoomBoxSizeUtils.dp2px(100);
    int popHeight = RoomBoxSizeUtils.dp2px(100);
    int[] viewLocation = new int[2];
    this.getLocationOnScreen(viewLocation);
    int x = viewLocation[0] - popWidth;
    int y = viewLocation[1] + getHeight() / 2 - popHeight / 2;
    popupWindow.showAtLocation(XDFRoomMoreActionButton.this, Gravity.NO_GRAVITY, x, y);
    VdsAgent.showAtLocation((PopupWindow) popupWindow, XDFRoomMoreActionButton.this, Gravity.NO_GRAVITY, x, y);
    setImageResource(R.drawable.rb_v1_icon_public_close);
    // A listener is set on every show; each new one replaces the last, so one icon restore runs
    // per dismiss.
    popupWindow.setOnDismissListener(() -> {
      setImageResource(R.drawable.rb_icon_public_add_mark_point_normal);
    });
  }

  public void setMoreActionClickListener(OnClickListener listener) {
    this.mListener = listener;
    // popupWindow is created in the constructor, so it is non-null here.
    popupWindow.setMoreActionClickListener(listener);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Only GONE dismisses the popup; INVISIBLE leaves an open popup on screen.
    if (visibility == View.GONE) {
      if (popupWindow != null && popupWindow.isShowing()) {
        popupWindow.dismiss();
      }
    }
  }
}
