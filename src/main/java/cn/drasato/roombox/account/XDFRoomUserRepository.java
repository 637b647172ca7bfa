/*
 * Sends account requests to the server for a MineViewModel and hands the results back to it. Each
 * method builds a parameter map from the given user's token and the organization id from Config.
 * It then creates a service through the retrofit wrapper for Config.getHost() and runs the reply
 * through dataValidate before subscribing. Successes are passed on only when a view model was
 * supplied. A failed nickname change shows an error toast, while a failed account-list request is
 * dropped without any callback.
 */
package cn.drasato.roombox.account;

import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.mine.MineViewModel;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomLoginService;
import cn.drasato.roombox.service.IXDFRoomMultiAccountService;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据
 *
 */
public class XDFRoomUserRepository {
    /**
     * Receiver of all results; it may be null, in which case requests still run but their results
     * are thrown away.
     */
    private final MineViewModel mineViewModel;

    public XDFRoomUserRepository(MineViewModel mineViewModel) {
        this.mineViewModel = mineViewModel;
    }

    /**
     * The view model gets both the server's reply and the requested name, so it only learns of the
     * new nickname after the server accepts it.
     */
    public void modifyUserInfo(final XDFRoomUser user, final String modifyNickName) {
        Map<String, String> params = new HashMap<>();
        params.put("sid", Config.getOrganizationId());
        params.put("token", user.getToken());
        params.put("nickName", modifyNickName);
        XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomLoginService.class).modifyNickName(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable th, String errorMessage) {
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMessage);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        if (mineViewModel != null) {
                            mineViewModel.modifyUserInfo(s,modifyNickName);
                        }
                    }
                });
    }

    /**
     * Fetches the accounts linked to this user; extUserId comes from shared preferences and falls
     * back to an empty string when none has been stored.
     */
    public void getAccountList(final XDFRoomUser roomUser){
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(roomUser.getUserId()));
        params.put("token", roomUser.getToken());
        params.put("organizationId", Config.getOrganizationId());
        params.put("extUserId", XDFRoomSPUtils.get("extUserId",""));
        XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomMultiAccountService.class).getAccountList(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onSuccess(XDFRoomAccountBean roomAccountBean) {
                        if (mineViewModel != null) {
                            mineViewModel.getAccountInfoSuccess(roomAccountBean);
                        }
                    }

                    // Left empty, so on failure the view model gets no callback and keeps whatever
                    // account data it already had.
                    @Override
                    public void onFailure(Throwable th, String errorMessage) {
                    }
                });
    }
}
