/*
 * Refreshes the stored login token of the current user at most once every seven days per
 * repository instance. fetchToken returns early when there is no app, no saved user, a zero user
 * id or an empty token, or when the last successful fetch is less than seven days old. Otherwise
 * it calls the login service with the current token through the RX helpers. A non-empty new token
 * is written to Constants.TOKEN and into the cached user, which is saved through AccountUtil.
 */
package cn.drasato.roombox.account;

import android.app.Application;
import android.text.TextUtils;

import cn.drasato.roombox.account.bean.FetchTokenBean;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomLoginService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;

/**
 * The weekly limit relies on mLastSuccessTime in this instance, so a new instance fetches on its
 * first call.
 */
public class XDFRoomFetchTokenRepository {

    // 上次成功获取token的时间
    private long mLastSuccessTime = 0L;

    /**
     * 拉取用户最新token
     */
    public void fetchToken() {
        Application app = XDFRoomUtils.getApp();
        if (app == null) {
            return;
        }
        XDFRoomUser userInfo = AccountUtil.getUserInfo(app);
        if (userInfo == null || userInfo.getUserId() == 0 || TextUtils.isEmpty(userInfo.getToken())) {
            return;
        }
        // 一周取一次
        if (mLastSuccessTime > 0 && System.currentTimeMillis() - mLastSuccessTime < 7 * 24 * 60 * 60 * 1000) {
            // Skips when under 604,800,000 ms (seven days) have passed; a time of 0 means no
            // success yet, so the first call always proceeds.
            return;
        }
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomLoginService.class)
                .fetchToken(userInfo.getToken())
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<FetchTokenBean>() {
                    @Override
                    public void onSuccess(FetchTokenBean bean) {
                        String token = bean.getToken();
                        // An empty token leaves the old token and the success time unchanged, so
                        // the next call tries again.
                        if (TextUtils.isEmpty(token)) {
                            return;
                        }
                        mLastSuccessTime = System.currentTimeMillis();
                        Constants.TOKEN = token;
                        // 更新缓存用户token
                        userInfo.setToken(token);
                        // userInfo is the object read at the start of the call, so only its token
                        // changes before it is saved again.
                        AccountUtil.updateLoginInfo(app, GsonInstrumentation.toJson(new Gson(), userInfo));
                    }

                    // Failures are ignored and do not set the success time, so a later call
                    // retries.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }
                });
    }
}
