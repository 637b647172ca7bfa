package cn.drasato.roombox.account;

import android.text.TextUtils;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.dialog.ShowDialogFirstListener;
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomProtocolService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user's answer to the privacy policy. At login the answer is stored locally
 * (SP_first_LOGIN_AGREE_KEY gates the SDK start) and sent to the server once a user is logged
 * in; for a logged-in user it is sent at once.
 */
public class XDFRoomProtocolRepository {

    /** 本地：是否已在登录页同意隐私政策 */
    public static final String SP_FIRST_LOGIN_AGREE_KEY = "SP_first_LOGIN_AGREE_KEY";
    /** 本地：最近一次的同意状态 */
    public static final String SP_PROTOCOL_LOGIN_KEY_TYPE = "SP_PROTOCOL_LOGIN_KEY_TYPE";
    /** 本地：弹框展示的隐私政策版本 */
    public static final String SP_PROTOCOL_VERSION = "SP_PROTOCOL_VERSION";

    public enum Approve {
        AGREE("1"),
        NOT_AGREE("0");

        public final String type;

        Approve(String type) {
            this.type = type;
        }
    }

    /**
     * The user's answer in the privacy dialog (or its reconfirm dialog).
     * Agreeing at login stores the consent and tells the listener; declining at login closes the
     * app. From the schedule (logged in) the answer goes to the server; declining there logs out.
     */
    public static void dealEvent(XDFRoomPrivacyProtocolDialog.Origin origin, Approve approve, ShowDialogFirstListener listener) {
        XDFRoomSPUtils.put(SP_PROTOCOL_LOGIN_KEY_TYPE, approve.type);
        if (origin == XDFRoomPrivacyProtocolDialog.Origin.login) {
            XDFRoomPrivacyProtocolDialog.loginExhibition = true;
            if (approve == Approve.AGREE) {
                XDFRoomSPUtils.put(SP_FIRST_LOGIN_AGREE_KEY, true);
                if (listener != null) {
                    listener.firstDealEnd();
                }
            } else {
                MonitorForeAndBackTracker.forceFinishAllActivity();
            }
            return;
        }
        XDFRoomUser user = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        readPolicy(user, approve, () -> {
            if (approve == Approve.NOT_AGREE) {
                AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp());
                MonitorForeAndBackTracker.forceFinishAllActivity();
            } else if (listener != null) {
                listener.firstDealEnd();
            }
        });
    }

    /**
     * After a login: sends the answer given on the login page for the user now logged in.
     */
    public static void loginReadPolicy() {
        String type = XDFRoomSPUtils.get(SP_PROTOCOL_LOGIN_KEY_TYPE, "");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        readPolicy(AccountUtil.getUserInfo(XDFRoomUtils.getApp()),
                Approve.AGREE.type.equals(type) ? Approve.AGREE : Approve.NOT_AGREE, null);
    }

    /**
     * After switching to another account: the consent given on this device applies to it too.
     */
    public static void automaticReadPolicy() {
        if (!(boolean) XDFRoomSPUtils.get(SP_FIRST_LOGIN_AGREE_KEY, false)) {
            return;
        }
        readPolicy(AccountUtil.getUserInfo(XDFRoomUtils.getApp()), Approve.AGREE, null);
    }

    private static void readPolicy(XDFRoomUser user, Approve approve, Runnable onDone) {
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", user.getToken());
        map.put("version", XDFRoomSPUtils.get(SP_PROTOCOL_VERSION, ""));
        map.put("isApprove", approve.type);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomProtocolService.class)
                .readPolicy(map)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (onDone != null) {
                            onDone.run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (onDone != null) {
                            onDone.run();
                        }
                    }
                });
    }
}
