/*
 * Builds a fragment dialog whose four texts travel in its arguments Bundle, while the listener and
 * the cancel flag live only in fields. getInstance fills the Bundle. init, given those arguments,
 * binds the layout, hides every view whose text is empty and sends both button taps to the
 * listener.
 */
package cn.drasato.roombox.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.drasato.roombox.R;
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment;
import cn.drasato.roombox.databinding.XdfroomDialogCommonDialogBinding;
import cn.drasato.roombox.utils.XDFRoomSizeUtils;

/**
 * 通用弹框：标题、内容、左右按钮，文字放在 arguments 中；空文字的控件不显示。按钮只回调，关闭由调用方决定。
 */
public class XDFRoomCommonDialog extends XDFRoomBaseDialogFragment {

    /**
     * These argument keys are the same strings that XDFRoomWarnDialog uses.
     */
    public static final String TITLE = "warn_title";
    public static final String CONTENT = "warn_content";
    public static final String LEFT = "warn_left";
    public static final String RIGHT = "warn_right";

    private DialogListener dialogListener;
    /**
     * Kept in a field because setDialogCancelable may be called before the content is built; init
     * applies the value again.
     */
    private boolean mCancelable = true;

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Passes four empty strings, so init hides the title, the content and both buttons unless the
     * arguments are filled in later.
     */
    public static XDFRoomCommonDialog getInstance() {
        return getInstance("", "", "", "");
    }

    public static XDFRoomCommonDialog getInstance(String title, String content, String left, String right) {
        XDFRoomCommonDialog dialog = new XDFRoomCommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(LEFT, left);
        bundle.putString(RIGHT, right);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Whether back and taps outside close the dialog.
     */
    public void setDialogCancelable(boolean cancelable) {
        mCancelable = cancelable;
        setCancelable(cancelable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_dialog_common_dialog;
    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        setCancelable(mCancelable);
        XdfroomDialogCommonDialogBinding binding = XdfroomDialogCommonDialogBinding.bind(mContentView);
        // Guards against a null Bundle: each getString then returns null, and every view is
        // hidden.
        Bundle args = arguments == null ? new Bundle() : arguments;
        setText(binding.tvTitle, args.getString(TITLE));
        setText(binding.tvContent, args.getString(CONTENT));
        setText(binding.btnCancel, args.getString(LEFT));
        setText(binding.btnConfirm, args.getString(RIGHT));
        // With no listener set, a tap does nothing and the dialog stays open.
        binding.btnCancel.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    private static void setText(TextView view, String text) {
        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty text both give
        // GONE.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getRadius() {
        // Corner radius of 16 dp, turned into pixels for the current screen.
        return XDFRoomSizeUtils.dp2px(16f);
    }
}
