/*
 * Builds the second privacy prompt on XDFRoomCommon2Dialog with fixed texts and shows it. Each
 * button first dismisses the dialog. It then passes origin, the matching Approve value and the
 * listener to XDFRoomProtocolRepository.dealEvent.
 */
package cn.drasato.roombox.dialog;

import androidx.fragment.app.FragmentManager;

import cn.drasato.roombox.account.XDFRoomProtocolRepository;

/**
 * Asks once more when the user declines the privacy policy: agreeing here counts as agreeing,
 * declining again is final (XDFRoomProtocolRepository decides what follows).
 */
public class XDFRoomPrivacyReconfirmDialog {

    private static final String TITLE = "温馨提示";
    private static final String CONTENT = "我们非常重视您的个人信息保护。若您不同意《隐私保护政策》和《儿童隐私规则》，将无法继续使用本应用。";
    private static final String LEFT = "不同意并退出";
    private static final String RIGHT = "同意";

    public static XDFRoomCommon2Dialog getReconfirmDialog() {
        XDFRoomCommon2Dialog dialog = XDFRoomCommon2Dialog.getInstance(TITLE, CONTENT, LEFT, RIGHT);
        // Not cancelable, so back or an outside tap cannot close the prompt without a choice.
        dialog.setCancelable(false);
        return dialog;
    }

    public static void showReconfirmDialog(FragmentManager fragmentManager, XDFRoomPrivacyProtocolDialog.Origin origin,
                                           ShowDialogFirstListener listener) {
        XDFRoomCommon2Dialog dialog = getReconfirmDialog();
        dialog.setDialogListener(new XDFRoomCommon2Dialog.DialogListener() {
            @Override
            public void onConfirm() {
                // dismissAllowingStateLoss does not throw if state has already been saved.
                // dealEvent runs only after the dismiss has been started.
                dialog.dismissAllowingStateLoss();
                XDFRoomProtocolRepository.dealEvent(origin, XDFRoomProtocolRepository.Approve.AGREE, listener);
            }

            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
                // The left button, "不同意并退出", maps to NOT_AGREE.
                XDFRoomProtocolRepository.dealEvent(origin, XDFRoomProtocolRepository.Approve.NOT_AGREE, listener);
            }
        });
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
