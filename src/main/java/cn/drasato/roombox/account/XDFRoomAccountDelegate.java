/*
 * Routes a login response to one account and opens the tab screen. When the response carries a
 * list of two or more users, it either logs straight into the user whose id was saved as the
 * default for that mobile number or opens the account picker. Otherwise it logs in with the
 * response's own top-level fields. Each login path saves the chosen user as JSON through
 * AccountUtil, starts the tab screen, finishes the calling activity, sets the report base
 * parameters and reports success through reportLoginSlsLog.
 */
package cn.drasato.roombox.account;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.account.selectaccount.XDFRoomMultiAccountActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.net.XDFRoomException;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomGsonUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.report.log.RoomboxReport;
import com.report.log.data.BaseSlsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号管理的业务代理类
 */
public final class XDFRoomAccountDelegate {
    /**
     * Preference key under which the response's extUserId is saved at the start of every
     * selection.
     */
    private static String EXT_USERId = "extUserId";
    /**
     * Holds the last bean passed to handleMultiAccount; it is only written in this class.
     */
    private static XDFRoomAccountBean mAccountBean;

    /**
     * Entry point for a login response; Constants.MOBILE is set before any login path runs,
     * whichever path is then taken.
     */
    public static void handleMultiAccount(AppCompatActivity activity, XDFRoomAccountBean accountBean, String type) {
        mAccountBean = accountBean;
        Constants.MOBILE = accountBean.getMobile();
        selectMultiAcount(activity, accountBean, type);
    }

    /**
     * 多个额外用户类型
     */
    private static void selectMultiAcount(AppCompatActivity activity, XDFRoomAccountBean accountBean, String type) {
        XDFRoomSPUtils.put(EXT_USERId, accountBean.getExtUserId());
        // The user array field is untyped: a String means no list was sent, a List is parsed
        // below, and anything else, null included, goes to the single-account path in the final
        // else.
        if (accountBean.getUserInfoArray() instanceof String) {
            singleAccountLogin(activity, accountBean, type);
            return;
        } else if (accountBean.getUserInfoArray() instanceof List) {
            try {
                // Round-trips the raw list through JSON so that whatever element type it holds
                // becomes XDFRoomUser objects.
                ArrayList<XDFRoomUser> accountInfoList = XDFRoomGsonUtils.fromJson(XDFRoomGsonUtils.toJson(accountBean.getUserInfoArray()), new TypeToken<List<XDFRoomUser>>() {
                }.getType());
                if (accountInfoList.size() == 0 || accountInfoList.size() == 1) {
                    //账号为零个或一个时，走单个账号逻辑即可
                    singleAccountLogin(activity, accountBean, type);
                    return;
                }
                // Walks the users in order; the first whose id equals the saved default logs in at
                // once, and no picker is shown.
                for (XDFRoomUser accountInfo : accountInfoList) {
                    if (!TextUtils.isEmpty(accountBean.getMobile())) {
                        // The default id is stored per mobile under XDFROOM_PHONE_KEY plus the
                        // number, read as 0 when none was saved; with a saved 1234 and users 1200
                        // and 1234, the second one matches.
                        int defaultUserId = (int) XDFRoomSPUtils.get(Constants.XDFROOM_PHONE_KEY + accountBean.getMobile(), 0);
                        if (defaultUserId == accountInfo.getUserId()) {
                            // Copies only the account fields into a fresh user, so the display
                            // colours set on list entries are not saved.
                            XDFRoomUser accountInfo1 = new XDFRoomUser();
                            accountInfo1.setAvatar(accountInfo.getAvatar());
                            accountInfo1.setNickName(accountInfo.getNickName());
                            accountInfo1.setToken(accountInfo.getToken());
                            accountInfo1.setUserName(accountInfo.getUserName());
                            accountInfo1.setRoleId(accountInfo.getRoleId());
                            accountInfo1.setUserId(accountInfo.getUserId());
                            accountInfo1.setStudentCode(accountInfo.getStudentCode());
                            accountInfo1.setStudentId(accountInfo.getStudentId());
                            accountInfo1.setMobile(accountInfo.getMobile());
                            accountInfo1.setRealName(accountInfo.getRealName());
                            AccountUtil.saveLoginInfo(activity, GsonInstrumentation.toJson(new Gson(), accountInfo1));
                            XDFRoomTabActivity.start(activity, null);
                            activity.finish();
                            RoomboxReport.setBaseParams(new BaseSlsInfo(String.valueOf(accountInfo1.getUserId()), String.valueOf(accountInfo1.getRoleId()), Config.getOrganizationId()));
                            reportLoginSlsLog(true, type);
                            return;
                        }
                    }
                    // Colours used when this entry is shown in the picker.
                    accountInfo.setTextColor(activity.getResources().getColor(R.color.rb_login_txt_h2_d));
                    accountInfo.setUserCourseColor(activity.getResources().getColor(R.color.xdfroom_color_0EE0A0));
                    accountInfo.setUserCourseColor2(activity.getResources().getColor(R.color.rb_login_txt_typetips));
                }
                // Resets the picker's page and position selection to none before it opens.
                Constants.pageTag.set(-1);
                Constants.positionTag.set(-1);
                XDFRoomMultiAccountActivity.start(activity, accountInfoList, accountBean.getMobile(), type);
                activity.finish();
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
                singleAccountLogin(activity, accountBean, type);
            }
        } else {
            singleAccountLogin(activity, accountBean, type);
        }
    }

    /**
     * 单一额外用户信息
     */
    private static void singleAccountLogin(AppCompatActivity activity, XDFRoomAccountBean accountBean, String type) {
        // Builds the stored user from the top-level response fields; when the list had exactly one
        // entry, that entry is not read and these fields are used instead.
        XDFRoomUser userInfo = new XDFRoomUser();
        userInfo.setAvatar(accountBean.getAvatar());
        userInfo.setNickName(accountBean.getNickName());
        userInfo.setToken(accountBean.getToken());
        userInfo.setUserName(accountBean.getUserName());
        userInfo.setRoleId(accountBean.getRoleId());
        userInfo.setUserId(accountBean.getUserId());
        userInfo.setRealName(accountBean.getRealName());
        userInfo.setMobile(accountBean.getMobile());
        userInfo.setStudentCode(accountBean.getStudentCode());
        userInfo.setStudentId(accountBean.getStudentId());
        AccountUtil.saveLoginInfo(activity, GsonInstrumentation.toJson(new Gson(), userInfo));
        XDFRoomTabActivity.start(activity, null);
        activity.finish();
        // Report base parameters take the user and role ids as strings plus the organization id.
        RoomboxReport.setBaseParams(new BaseSlsInfo(String.valueOf(accountBean.getUserId()), String.valueOf(accountBean.getRoleId()), Config.getOrganizationId()));
        reportLoginSlsLog(true, type);
    }

    /**
     * Sends two events: LG1000 with the result and login type, and LG3102 with the click and its
     * outcome. LG3102 is sent after the try, so an exception while building or sending LG1000 does
     * not stop it.
     */
    public static void reportLoginSlsLog(boolean isSuccess, String type, Throwable throwable, String errorMsg) {
        Map<String, String> paramClick = new HashMap<>();
        paramClick.put("click", "点击登录");
        paramClick.put("desc", type);

        try {
            Map<String, String> param = new HashMap<>();
            if (isSuccess) {
                param.put("result", "success");
                paramClick.put("type", "成功");
            } else {
                param.put("result", "fail");
                paramClick.put("type", "失败");
                if (!TextUtils.isEmpty(errorMsg)) {
                    // On failure the given message is kept only when non-empty. An
                    // XDFRoomException then overwrites it, so errorMsg "timeout" plus an exception
                    // with code 500 gives error_code "500" and error_msg taken from the exception.
                    param.put("error_msg", errorMsg);
                }
                if (throwable != null && throwable instanceof XDFRoomException) {
                    int errorCode = ((XDFRoomException) throwable).getCode();
                    String msg = ((XDFRoomException) throwable).getMsg();
                    param.put("error_code", String.valueOf(errorCode));
                    param.put("error_msg", msg);
                }
            }
            param.put("login_type", type);
            RoomboxReport.report("LG1000", param);
        } catch (Exception e) {
        }
        RoomboxReport.report("LG3102", paramClick);
    }

    /**
     * Shorthand with no throwable or message, used by the success paths above.
     */
    public static void reportLoginSlsLog(boolean isSuccess, String type) {
        reportLoginSlsLog(isSuccess, type, null, null);
    }
}
