/*
 * Shows a dialog where the user types a classroom code and is taken into that classroom. Tapping
 * enter checks that the code is not empty and that a stored user exists, then sends the user token
 * and code to the course-by-code service while the indicator view shows LOADING. On success the
 * returned ClassInfoBean is kept and the indicator is set to TICK. The indicator's state listener
 * then calls enterRoom with the kept user and class info and closes the dialog. On failure the
 * indicator and label are reset and the error message is toasted.
 */
package cn.drasato.roombox.dialog;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.ClassInfoBean;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.listener.XDFRoomListener;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomLoginService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils;
import cn.drasato.roombox.utils.XDFRoomSizeUtils;
import cn.drasato.roombox.view.AroundAndTickView;

import com.bonree.sdk.agent.Bonree;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.briralin.xdf.RoomBoxLive;

import java.util.HashMap;
import java.util.Map;

/**
 * 教室码弹框
 */
public class XDFRoomClassroomCodeDialog extends XDFRoomBaseDialogFragment {

    /**
     * Input for the classroom code; the soft keyboard is shown for it on open and hidden from it
     * before every dismiss.
     */
    private AppCompatEditText mCodeEditText;
    /**
     * Re-read from AccountUtil on each enter tap; enterRoom later uses this same object, so it
     * must be set before the indicator's listener fires.
     */
    private XDFRoomUser userInfo;
    private XDFRoomClassroomCodeDialog.DialogListener dialogListener;
    /**
     * Null until a request succeeds; while null, enterRoom returns without entering.
     */
    private ClassInfoBean mClassInfoBean;
    /**
     * Loading/tick indicator; its state listener, not the network callback, is what enters the
     * room and dismisses.
     */
    private AroundAndTickView mAtvCus;
    private AppCompatTextView confirmTv;

    /**
     * Each call builds a new instance and uses the simple class name as the fragment tag.
     */
    public static void show(FragmentManager fragmentManager) {
        XDFRoomClassroomCodeDialog instance = getInstance();
        instance.show(fragmentManager, instance.getClass().getSimpleName());
    }

    public static XDFRoomClassroomCodeDialog getInstance() {
        XDFRoomClassroomCodeDialog XDFRoomPrivacyProtocolDialog = new XDFRoomClassroomCodeDialog();
        XDFRoomPrivacyProtocolDialog.setArguments(new Bundle());
        return XDFRoomPrivacyProtocolDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_classroom_code;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        // Not cancelable, so only the cancel button or a successful entry closes the dialog.
        setCancelable(false);
        setRootClip();
        mCodeEditText = (AppCompatEditText) mContentView.findViewById(R.id.et_classroom_code);
        AppCompatButton cancelBt = (AppCompatButton) mContentView.findViewById(R.id.bt_cancel);
        confirmTv = mContentView.findViewById(R.id.tv_enter_class);
        mAtvCus = mContentView.findViewById(R.id.atv_cus);
        // Relies on userInfo and mClassInfoBean having been filled by the tap and by onSuccess; if
        // either is null, enterRoom does nothing but the dialog is still dismissed.
        mAtvCus.setStateListener(() -> {
            enterRoom(userInfo, mClassInfoBean);
            disMissEvent();
            confirmTv.setText("进入教室");
        });
        //获取焦点默认显示键盘
        mCodeEditText.requestFocus();
        XDFRoomKeyboardUtils.showSoftInput(mCodeEditText);
        // Hides the keyboard and dismisses before telling the listener, so the listener runs with
        // the dialog already closing.
        cancelBt.setOnClickListener(v -> {
            disMissEvent();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        View enterClassTv = mContentView.findViewById(R.id.iv_enter_class);
        enterClassTv.setOnClickListener(v -> {
            // An empty code sends no request and only shows an info toast.
            if (TextUtils.isEmpty(mCodeEditText.getText())) {
                ToastUtil.show(ToastUtil.ToastType.INFO, getString(R.string.教室码不能为空));
                return;
            }
            userInfo = AccountUtil.getUserInfo(getContext());
            if(userInfo == null) {
                ToastUtil.show(ToastUtil.ToastType.ERROR, "当前用户无效，请重新登录");
                return;
            }
            userInfo.getRoleId();
            String code = mCodeEditText.getText().toString();
            requestClassRoomCodeEnter(userInfo, code);
            // onConfirm fires as soon as the request is sent, before any result is known.
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    //按圆角裁剪弹框根布局
    private void setRootClip() {
        // Clips the root layout to a rounded rectangle with 12dp corners; setClipToOutline is what
        // makes children obey the outline.
        View dialogRoot = mContentView.findViewById(R.id.dialog_root);
        dialogRoot.setOutlineProvider(new ViewOutlineProvider() {
            @Override public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        XDFRoomSizeUtils.dp2px(12)
                );
            }
        });
        dialogRoot.setClipToOutline(true);
    }

    @Override
    public int getRadius() {
        return XDFRoomSizeUtils.dp2px(20);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Marks the indicator as loading, sends token and shareCode, and passes the response through
     * dataValidate and observableIO2Main, which deliver onSuccess or onFailure back to the UI for
     * the view updates below.
     */
    private void requestClassRoomCodeEnter(XDFRoomUser user, String shareCode) {
        mAtvCus.setState(AroundAndTickView.State.LOADING);
        confirmTv.setText("进入教室中...");
        Map<String, String> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("shareCode", shareCode);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .getCourseWithCode(params)
                .compose(XDFRoomRxHelper.dataValidate())//简化中间层的写法
                .compose(XDFRoomRxHelper.observableIO2Main())//简化线程的写法
                .subscribe(new XDFRoomBaseObserver<ClassInfoBean>() {
                    @Override
                    public void onSuccess(ClassInfoBean classInfo) {
                        Logger.i("getClassCode result ->" + new Gson().toJson(classInfo));
                        // Stored before switching to TICK so the class info is in place when the
                        // indicator's listener reacts.
                        mClassInfoBean = classInfo;
                        mAtvCus.setState(AroundAndTickView.State.TICK);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Resets the indicator to NONE and restores the button label so the user
                        // can retry with another code.
                        mAtvCus.setState(AroundAndTickView.State.NONE);
                        confirmTv.setText("进入教室");
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg);

                    }
                });
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Hides the keyboard first, then dismisses with dismissAllowingStateLoss, which does not throw
     * when the fragment's state has already been saved.
     */
    private void disMissEvent() {
        XDFRoomKeyboardUtils.hideSoftInput(mCodeEditText);
        dismissAllowingStateLoss();
    }

    /**
     * Stops on a null user or class info, or on userId 0. Otherwise it records the classroom id
     * and template id as strings in Bonree's extra info, then calls RoomBoxLive.enterRoom. The
     * classroom id goes through a string and back, e.g. 1024 becomes "1024" and then 1024L.
     */
    private void enterRoom(final XDFRoomUser userInfo, ClassInfoBean classInfo) {
        if (userInfo == null || classInfo == null) {
            return;
        }
        final int ctype = classInfo.getTemplateId();
        final String cid = String.valueOf(classInfo.getClassroomId());
        if (userInfo.getUserId() == 0) {
            Logger.w("userId空");
            return;
        }
        // Sized for its two entries.
        Map<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("lastEnterCid", String.valueOf(cid));
        hashMap.put("lastEnterCType", String.valueOf(ctype));
        //接入Bonree后，添加类型标签
        Bonree.setExtraInfo(hashMap);
        RoomBoxLive.enterRoom(userInfo.getUserId(), Long.parseLong(cid), userInfo.getToken(), ctype, null,
                false,
                new XDFRoomListener());
    }

    private boolean judgeEnterRoom(int ctype) {
        return ctype == 3 || ctype == 4;
    }

}
