/*
 * Shows a centered, fixed-size dialog that cannot be cancelled, with a title, a message and up to
 * two buttons whose taps go to a DialogListener. The four-string factory puts the texts into the
 * arguments Bundle. init looks up the views, then passes those texts to initData, and initData,
 * setTitle and setContent can change them later. Texts applied before init has found the views are
 * dropped. onStart sizes the window and picks its width from mIsBigStyle.
 */
package com.briralin.design.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment;
import com.briralin.design.R;
import com.briralin.tools.RoomBoxSizeUtils;

public class XDFRoomCommonDialog extends RoomBoxBaseDialogFragment {

  /**
   * Kept only in this field, not in the arguments, and null until setDialogListener is called;
   * while it is null, button taps do nothing.
   */
  private DialogListener dialogListener;
  public static final String TITLE = "warn_title";
  public static final String CONTENT = "warn_content";
  public static final String LEFT = "warn_left";
  public static final String RIGHT = "warn_right";
  /**
   * Read only in init, defaulting to the current flag. Neither factory stores it, so the wide style comes
   * only from a direct initData call.
   */
  public static final String STYLE = "warn_style";// 大小样式

  /**
   * Sets the width onStart gives the window, 380 dp when true and 320 dp otherwise; only initData
   * changes it.
   */
  private boolean mIsBigStyle = false;

  /**
   * 控件
   */
  private TextView mTvTitle;
  private TextView mTvContent;
  private Button mBtnCancle;
  private Button mBtnSure;

  // 获取实例化
  public static XDFRoomCommonDialog getInstance() {
    // With an empty Bundle, init calls initData with four null texts, which hides the title,
    // content and both buttons and keeps the current style, so the texts must come later through
    // initData, setTitle or setContent.
    final XDFRoomCommonDialog instance = new XDFRoomCommonDialog();
    instance.setArguments(new Bundle());
    return instance;
  }

  /*
   * 集成内部数据设置
   * */
  public static XDFRoomCommonDialog getInstance(String title, String content, String left, String right) {
    final XDFRoomCommonDialog instance = new XDFRoomCommonDialog();
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putString(CONTENT, content);
    args.putString(LEFT, left);
    args.putString(RIGHT, right);
    instance.setArguments(args);
    return instance;
  }

  @Override
  public void onStart() {
    super.onStart();
    final Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      final Window window = dialog.getWindow();
      final WindowManager.LayoutParams params = window.getAttributes();
      // Without attributes nothing can be resized, so the window keeps its default size and
      // gravity.
      if (params == null) {
        return;
      }
      // 设置dialog宽度
      int width = mIsBigStyle ? 380 : 320;
      // The height is 180 dp for both styles; only the width follows mIsBigStyle.
      params.height = RoomBoxSizeUtils.dp2px(180);
      params.width = RoomBoxSizeUtils.dp2px(width);
      window.setAttributes(params);
      window.setGravity(Gravity.CENTER);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.xdfroom_dialog_common;
  }

  /**
   * 设置标题
   */
  public void setTitle(String title) {
    // Before init has found the view, the call returns without storing the text, so a title set
    // too early is lost; null or empty text hides the title with GONE.
    if (mTvTitle == null) {
      return;
    }
    if (!TextUtils.isEmpty(title)) {
      mTvTitle.setText(title);
      mTvTitle.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mTvTitle, View.VISIBLE);
    } else {
      mTvTitle.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvTitle, View.GONE);
    }
  }

  /**
   * 设置内容
   */
  public void setContent(String content) {
    // Like setTitle, this does nothing before init and collapses the content view when the text is
    // null or empty.
    if (mTvContent == null) {
      return;
    }
    if (!TextUtils.isEmpty(content)) {
      mTvContent.setText(content);
      mTvContent.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mTvContent, View.VISIBLE);
    } else {
      mTvContent.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvContent, View.GONE);
    }
  }

  /**
   * 初始化数据信息
   */
  public void initData(String title, String content, String left, String right, boolean isBigStyle) {
    // The style is stored before the view check, so a call made before init still decides the
    // width in onStart while its texts are dropped. Only mTvTitle is checked because init assigns
    // all four views together.
    mIsBigStyle = isBigStyle;
    if (mTvTitle == null) {
      return;
    }
    if (!TextUtils.isEmpty(title)) {
      mTvTitle.setText(title);
      mTvTitle.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mTvTitle, View.VISIBLE);
    } else {
      mTvTitle.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvTitle, View.GONE);
    }
    if (!TextUtils.isEmpty(content)) {
      mTvContent.setText(content);
      mTvContent.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mTvContent, View.VISIBLE);
    } else {
      mTvContent.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvContent, View.GONE);
    }
    if (!TextUtils.isEmpty(left)) {
      mBtnCancle.setText(left);
      mBtnCancle.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mBtnCancle, View.VISIBLE);
    } else {
      mBtnCancle.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mBtnCancle, View.GONE);
    }
    if (!TextUtils.isEmpty(right)) {
      mBtnSure.setText(right);
      mBtnSure.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mBtnSure, View.VISIBLE);
    } else {
      mBtnSure.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mBtnSure, View.GONE);
    }
  }

  @Override
  public void init(Bundle bundle, Bundle bundle1) {
    // Back press and taps outside cannot close this dialog, and the button handlers below only
    // notify the listener without dismissing it, so closing it is the listener's job.
    setCancelable(false);

    mTvTitle = (TextView) mContentView.findViewById(R.id.xdfroom_tv_common_title);
    mTvContent = (TextView) mContentView.findViewById(R.id.xdfroom_tv_common_content);
    mBtnCancle = (Button) mContentView.findViewById(R.id.xdfroom_btn_common_cancle);
    mBtnSure = (Button) mContentView.findViewById(R.id.xdfroom_btn_common_sure);

    Bundle arguments = getArguments();
    /// 数据设置
    if (arguments != null) {
      initData(
          arguments.getString(TITLE), arguments.getString(CONTENT), arguments.getString(LEFT),
          arguments.getString(RIGHT) , arguments.getBoolean(STYLE, mIsBigStyle)
      );
    }

    // The left button reports onCancel and the right button reports onConfirm.
    mBtnCancle.setOnClickListener(view -> {
      VdsAgent.lambdaOnClick(view);
      if (dialogListener != null) {
        dialogListener.onCancel();
      }
    });
    mBtnSure.setOnClickListener(view -> {
      VdsAgent.lambdaOnClick(view);
      if (dialogListener != null) {
        dialogListener.onConfirm();
      }
    });
  }

  public void setDialogListener(DialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  public interface DialogListener {

    void onConfirm();

    void onCancel();
  }

}
