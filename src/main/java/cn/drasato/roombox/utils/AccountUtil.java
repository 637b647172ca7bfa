/*
 * Keeps the logged-in user in a static cache backed by a JSON string in shared preferences, with a
 * fallback that reads an older file in the app's files directory. saveLoginInfo parses and caches
 * the user, then loginSuccess pushes the id and token into Constants and the analytics SDKs before
 * the JSON is persisted. deleteLoginInfo clears the cache, the preference entry and the file, and
 * isLogin is just a non-null check on getUserInfo.
 */
package cn.drasato.roombox.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.drasato.roombox.XDFRoomApp;
import cn.drasato.roombox.account.XDFRoomProtocolRepository;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Constants;

import com.bonree.sdk.agent.Bonree;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AccountUtil {

    /**
     * Preference key under which the raw login JSON string is kept.
     */
    private static final String USER_INFO_KEY = "ROOMBOX_USER_INFO_KEY";

    /**
     * In-memory cache shared by every method here; once set, getUserInfo returns it without
     * touching storage, so each write or clear path must also reset it.
     */
    private static XDFRoomUser user = null;
    /**
     * File name under getFilesDir() that is read as a fallback source and removed on logout.
     */
    private static final String fileName = "user.room";

    public static boolean isLogin(Context activity) {
        return getUserInfo(activity) != null;
    }

    /**
     * Lookup order is cache, then preferences, then file, and each successful step fills the
     * cache. A failed parse is logged and the lookup falls through to the next source instead of
     * throwing; null means no source had a user.
     */
    public static XDFRoomUser getUserInfo(Context activity) {
        if (user != null) {
            return user;
        }
        String previousUserJsonString = XDFRoomSPUtils.get(USER_INFO_KEY, "");
        if (!TextUtils.isEmpty(previousUserJsonString)) {
            try {
                Gson gson = new Gson();
                user = gson.fromJson(previousUserJsonString, XDFRoomUser.class);
                return user;
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
            }
        }

        // 检查是否需要读取文件中的用户信息
        boolean flag2getUserInfoInFileDir = true;
        try {
            // Only a version code that parses to 2007001 or less lets the file be read; if parsing
            // throws, the flag stays true and the file is still checked.
            int versionCode = Integer.parseInt(XDFRoomDeviceInfoUtils.getAppVersionCode());
            if (versionCode > 2007001) {
                flag2getUserInfoInFileDir = false;
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }

        try {
            if (flag2getUserInfoInFileDir) {
                // 看一下在文件夹中是否有
                File file = new File(activity.getFilesDir() + File.separator + fileName);
                if (file.exists()) {
                    // Reads the whole file in 1024-byte chunks; bytes.toString() decodes it with
                    // the platform default charset.
                    FileInputStream in = new FileInputStream(file);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = in.read(buf)) != -1) {
                        bytes.write(buf, 0, len);
                    }
                    in.close();
                    String str = bytes.toString();

                    Gson gson = new Gson();
                    user = gson.fromJson(str, XDFRoomUser.class);

                    // 这里开始是老版本升级的代码
                    XDFRoomSPUtils.put(USER_INFO_KEY, user);
                    return user;
                }
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * The order matters: user is assigned before loginSuccess, which reads it, and the preference
     * write comes last. If parsing or any earlier step throws, nothing is persisted and the
     * exception is only logged.
     */
    public static void saveLoginInfo(Context activity, String jsonString) {
        try {
            Gson gson = new Gson();
            user = gson.fromJson(jsonString, XDFRoomUser.class);

            XDFRoomProtocolRepository.loginReadPolicy();
            loginSuccess();

            XDFRoomSPUtils.put(USER_INFO_KEY, jsonString);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Replaces the file with the given JSON, deleting any previous copy first; failures are only
     * logged.
     */
    private static void saveUserInfoInFileDir(Context activity, String jsonString) {
        try {
            File file = new File(activity.getFilesDir() + File.separator + fileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream outStream=new FileOutputStream(file);
            outStream.write(jsonString.getBytes());
            outStream.close();
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Publishes the cached user's id and token to Constants, starts the third-party SDKs and hands
     * them the id; a null user only logs.
     */
    private static void loginSuccess() {
        if (user == null) {
            Logger.e("登录成功，但是用户信息是空的");
            return;
        }

        // ID and Token
        Constants.USER_ID = user.getUserId();
        Constants.TOKEN = user.getToken();

        //还有其他可能需要拿到账号就去做的事拿到信息以后一起处理
        XDFRoomApp.initThirdPartySdk();

        // set userId
        Bonree.setUserID(String.valueOf(user.getUserId()));
        GrowingIO.getInstance().setUserId(String.valueOf(user.getUserId()));
    }

    /**
     * Delegates to saveLoginInfo, so an update also re-runs loginSuccess.
     */
    public static void updateLoginInfo(Context activity, String jsonString) {
        saveLoginInfo(activity, jsonString);
    }

    /**
     * Clears the GrowingIO user id, the cache, the preference entry and the file;
     * Constants.USER_ID and TOKEN keep their old values.
     */
    public static void deleteLoginInfo(Context context) {
        GrowingIO.getInstance().clearUserId();

        user = null;

        XDFRoomSPUtils.remove(context.getApplicationContext(), USER_INFO_KEY);

        File file = new File(context.getFilesDir() + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

}
