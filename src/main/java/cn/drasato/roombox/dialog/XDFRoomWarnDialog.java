/*
 * Shows a fragment dialog that back and outside taps never close. init binds the layout, puts each
 * argument text on its view and reports both buttons to one listener. getInstance gives an empty
 * arguments Bundle, so the texts must be put into getArguments() before init runs; otherwise every
 * view is hidden.
 */
package cn.drasato.roombox.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.drasato.roombox.R;
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment;
import cn.drasato.roombox.databinding.XdfroomDialogWarnBinding;
import cn.drasato.roombox.utils.XDFRoomSizeUtils;

/**
 * 提示弹框：标题、内容与左右两个按钮，文字由 arguments 传入（warn_title、warn_content、warn_left、
 * warn_right），空文字的控件不显示。
 */
public class XDFRoomWarnDialog extends XDFRoomBaseDialogFragment {

    public static final String TITLE = "warn_title";
    public static final String CONTENT = "warn_content";
    public static final String LEFT = "warn_left";
    public static final String RIGHT = "warn_right";

    /**
     * Held only in a field, not in arguments, so a re-created fragment has no listener and its
     * buttons do nothing.
     */
    private DialogListener dialogListener;

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    public static XDFRoomWarnDialog getInstance() {
        XDFRoomWarnDialog dialog = new XDFRoomWarnDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_dialog_warn;
    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        // Always non-cancelable, unlike XDFRoomCommonDialog, which offers setDialogCancelable.
        setCancelable(false);
        XdfroomDialogWarnBinding binding = XdfroomDialogWarnBinding.bind(mContentView);
        // Guards against null arguments; every text then reads as null, and its view is hidden.
        Bundle args = arguments == null ? new Bundle() : arguments;
        setText(binding.xdfroomTvWarnTitle, args.getString(TITLE));
        setText(binding.xdfroomTvWarnContent, args.getString(CONTENT));
        setText(binding.xdfroomBtnWarnCancle, args.getString(LEFT));
        setText(binding.xdfroomBtnWarnConfirm, args.getString(RIGHT));
        // Neither button dismisses the dialog itself; the listener has to close it.
        binding.xdfroomBtnWarnCancle.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        binding.xdfroomBtnWarnConfirm.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    private static void setText(android.widget.TextView view, String text) {
        // A null or empty text hides the view. For example, with no RIGHT key only the left button
        // shows.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getRadius() {
        // Corner radius of 16 dp, converted to pixels.
        return XDFRoomSizeUtils.dp2px(16f);
    }
}
