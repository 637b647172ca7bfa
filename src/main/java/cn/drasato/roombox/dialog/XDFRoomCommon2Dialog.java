/*
 * A generic two-button dialog whose title, content and both button labels come from the argument
 * bundle. init finds the views, reads the four strings and passes them to initData. Any null or
 * empty string hides its view instead of showing blank text. Button taps only forward to the
 * DialogListener and do not dismiss, so the caller must close the dialog. The public setters work
 * only after init has found the views.
 */
package cn.drasato.roombox.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drasato.roombox.R;
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

/**
 * 通用双按钮弹框
 */
public class XDFRoomCommon2Dialog extends XDFRoomBaseDialogFragment {
    /**
     * Argument bundle keys, written by the four-string getInstance and read back in init.
     */
    public static final String TITLE = "warn_title";
    public static final String CONTENT = "warn_content";
    public static final String LEFT = "warn_left";
    public static final String RIGHT = "warn_right";

    private RoomboxWithBackgroundTextView mTvTitle;
    private TextView mTvContent;
    private Button mBtnCancle;
    private Button mBtnSure;
    private DialogListener dialogListener;

    /**
     * With an empty bundle, init passes four nulls to initData, so the title, content and both
     * buttons all start hidden.
     */
    public static XDFRoomCommon2Dialog getInstance() {
        XDFRoomCommon2Dialog XDFRoomCommon2Dialog = new XDFRoomCommon2Dialog();
        XDFRoomCommon2Dialog.setArguments(new Bundle());
        return XDFRoomCommon2Dialog;
    }
    public static XDFRoomCommon2Dialog getInstance(String title,String content,String left,String right) {
        XDFRoomCommon2Dialog XDFRoomCommon2Dialog = new XDFRoomCommon2Dialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE,title);
        bundle.putString(CONTENT,content);
        bundle.putString(LEFT,left);
        bundle.putString(RIGHT,right);
        XDFRoomCommon2Dialog.setArguments(bundle);
        return XDFRoomCommon2Dialog;
    }
    public interface DialogListener {
        void onConfirm();
        void onCancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_dialog_common_dialog_2;
    }

    /**
     * Does nothing before init because mTvTitle is still null. After init, an empty title hides
     * the view instead of showing blank text.
     */
    public void setTitle(String title) {
        if(mTvTitle==null) {
            return;
        }
        if(!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }else {
            mTvTitle.setVisibility(View.GONE);
        }
    }
    /**
     * Same rules as setTitle, applied to the content view.
     */
    public void setContent(String content) {
        if(mTvContent==null) {
            return;
        }
        if(!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
            mTvContent.setVisibility(View.VISIBLE);
        }else {
            mTvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Only mTvTitle is checked for null; it is found in the same init pass as the other three
     * views. Each string decides its view's visibility. For example, left "" with right "OK" hides
     * the cancel button and shows only the confirm button.
     */
    public void initData(String title,String content,String left,String right) {
        if(mTvTitle==null) {
            return;
        }
        if(!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }else {
            mTvTitle.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
            mTvContent.setVisibility(View.VISIBLE);
        }else {
            mTvContent.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(left)) {
            mBtnCancle.setText(left);
            mBtnCancle.setVisibility(View.VISIBLE);
        }else {
            mBtnCancle.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(right)) {
            mBtnSure.setText(right);
            mBtnSure.setVisibility(View.VISIBLE);
        }else {
            mBtnSure.setVisibility(View.GONE);
        }

    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        setCancelable(false);
        mTvTitle = (RoomboxWithBackgroundTextView) mContentView.findViewById(R.id.xdfroom_tv_common_title);
        mTvContent = (TextView) mContentView.findViewById(R.id.xdfroom_tv_common_content);
        mBtnCancle = (Button) mContentView.findViewById(R.id.xdfroom_btn_common_cancle);
        mBtnSure = (Button) mContentView.findViewById(R.id.xdfroom_btn_common_sure);
        Bundle arg = getArguments();
        if(arg!=null) {
            String title = arg.getString(TITLE);
            String  content =arg.getString(CONTENT);
            String left = arg.getString(LEFT);
            String right=arg.getString(RIGHT);
            initData(title,content,left,right);
        }
        // Neither button dismisses the dialog; with no listener set, taps have no effect.
        mBtnCancle.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        mBtnSure.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Returns null until init has run.
     */
    public Button getBtnSure() {
        return mBtnSure;
    }

    @Override
    protected int getRadius() {
        return 0;
    }
}
