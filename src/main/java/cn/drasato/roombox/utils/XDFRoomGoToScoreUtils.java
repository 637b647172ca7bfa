package cn.drasato.roombox.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * 应用评分转跳工具类
 */

public final class XDFRoomGoToScoreUtils {
    private static final String schemaUrl = "market://details?id=";

    /**
     * volatile lets the double-checked locking in getTools() publish a fully constructed instance
     * to other threads.
     */
    private static volatile XDFRoomGoToScoreUtils tools;

    public static XDFRoomGoToScoreUtils getTools() {
        // The unsynchronized first check avoids locking once the instance exists; the second check
        // inside the lock stops two threads from both creating one.
        if (tools == null) {
            synchronized (XDFRoomGoToScoreUtils.class) {
                if (tools == null) {
                    tools = new XDFRoomGoToScoreUtils();
                }
            }
        }
        return tools;
    }

    public void startMarket(Context context) {
        // Rates the calling app itself; the boolean from the private overload is discarded.
        startMarket(context, context.getPackageName());
    }

    private boolean startMarket(Context cx, String pkgName) {
        try {
            // Uppercasing lets a brand string in any case match the upper-case BRAND constants; an
            // empty brand ends with false.
            String brand = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(brand)) {
                Log.e("MarketTools", "没有读取到手机厂商~~");
                return false;
            }
            // 除了意外的其他情况
            String brandName = getBrandName(brand);
            // 处理未知厂商
            if (TextUtils.isEmpty(brandName)) {
                // For an unmapped brand, the first fallback store is used if installed, otherwise
                // the second.
                if (isCheckBaiDuOrYYB(cx, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                    startMarket(cx, pkgName, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                    return true;
                } else if (isCheckBaiDuOrYYB(cx, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    // 腾讯应用宝
                    startMarket(cx, pkgName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                    return true;
                }
            }
            startMarket(cx, pkgName, brandName);
            // True only means a launch was attempted: openMarket catches its own failures, so a
            // missing store never reaches the catch blocks below.
            return true;
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 根据包名 具体的跳转到不同的应用商店
     *
     * @param context       上下文
     * @param pkgName       要评分的应用包名
     * @param marketPkgName 应用市场包名
     */
    public void startMarket(Context context, String pkgName,
                            String marketPkgName) {
        try {
            openMarket(context, pkgName, marketPkgName);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + Log.getStackTraceString(e));
        }
    }

    /**
     * 打开应用市场，应用市场不存在时只记录日志
     *
     * @param context     上下文
     * @param pkgName     要评分的应用包名
     * @param packageName 应用市场包名
     */
    private void openMarket(Context context, String pkgName, String packageName) {
        try {
            String url = schemaUrl + pkgName;
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // An empty market package leaves the intent implicit, so it is not bound to one store.
            if (!TextUtils.isEmpty(packageName)) {
                goToMarket.setPackage(packageName);
            }
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity context
            // such as the application.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + Log.getStackTraceString(e));
        }
    }

    /**
     * 检测百度手机助手或应用宝是否安装
     */
    private boolean isCheckBaiDuOrYYB(Context context, String datapackname) {
        return isInstalled(datapackname, context);
    }

    /**
     * 检测是否安装应用宝或者百度手机助手
     */
    private boolean isInstalled(String packageName, Context context) {
        // An empty name returns false without querying the PackageManager.
        if (!"".equals(packageName) && packageName.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // leaving packageInfo null and the result false.
                packageInfo = context.getPackageManager().getPackageInfo(
                        packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            return packageInfo != null;
        }
        return false;
    }

    /**
     * 获得不同品牌下的应用市场
     */
    private String getBrandName(String brand) {
        // Several brand constants share one market package. Brand constants with no branch here,
        // and any unknown brand, give "", which sends the caller to the fallback path.
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.equals(brand)) {
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.MEIZU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.XIAOLAJIAO_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if (BRAND.ZTE_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if (BRAND.NIUBIA_BRAND.equals(brand)) {
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.MEITU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.GOOGLE_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }

        return "";
    }

    /**
     * 获取设备品牌
     */
    private String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 品牌常量
     */
    public static class BRAND {
        /**
         * Upper-case values compared in getBrandName with the uppercased Build.BRAND.
         */
        public static final String ZUK_BRAND = "ZUK";
        public static final String VIVO_BRAND = "VIVO";
        public static final String OPPO_BRAND = "OPPO";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String HTC_BRAND = "HTC";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String SONY_BRAND = "SONY";
        public static final String QH360_BRAND = "360";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String HONOR_BRAND = "HONOR";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String ZTE_BRAND = "ZTE";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String MEITU_BRAND = "MEITU";
        public static final String GOOGLE_BRAND = "GOOGLE";
    }

    /**
     * 不同品牌 对应的包名常量
     */
    public static class PACKAGE_NAME {
        /**
         * Market app package names passed to Intent.setPackage; getBrandName and the fallback
         * checks choose among them.
         */
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
    }
}
