package cn.drasato.roombox.constants;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-wide constants and the values of the current session (token, user id, selected account).
 */
public class Constants {

    /** 当前登录用户的 token 与 id */
    public static String TOKEN = "";
    public static long USER_ID = 0L;
    /** 登录返回的手机号 */
    public static String MOBILE = "";
    /** 当前进入的课程 id */
    public static String XDF_CID;

    /** 多账号选择：选中的页与页内位置 */
    public static final AtomicInteger pageTag = new AtomicInteger(-1);
    public static final AtomicInteger positionTag = new AtomicInteger(-1);
    public static boolean switchAccountVisi = false;

    /** Intent extra 与 SP key */
    public static final String XDFROOM_USER_PHONE = "xdfroom_user_phone";
    public static final String XDFROOM_PHONE_KEY = "xdfroom_phone_key_";
    public static final String XDFROOM_LOGIN_DESC = "xdfroom_login_desc";

    /** 服务端返回码：token 失效、新设备登录需验证 */
    public static final int TOKEN_EXPIRED_CODE = 21012;
    public static final int NEW_DEVICE_CONFIRM_CODE = 21016;

    /** 隐私保护政策、儿童隐私规则、资质证照（H5，与接口同一主机） */
    public static final String PROTOCAL_URL_tab1 = Config.getHost() + "/h5/protocol/privacy";
    public static final String PROTOCAL_URL_tab2 = Config.getHost() + "/h5/protocol/children";
    public static final String QUALIFICATIONS_URL = Config.getHost() + "/h5/qualifications";
    /** 本地隐私协议 */
    public static final String PROTOCAL_local_URL = "file:///android_asset/privacy_protocol.html";
}
