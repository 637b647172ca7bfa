package cn.drasato.roombox;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.drasato.roombox";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_NUM = "38";
  public static final int VERSION_CODE = 2025070938;
  public static final String VERSION_NAME = "2.55.15";
  public static final String DEFAULT_ORGANIZATION_ID = "30000";
  public static final String BONREE_ID = "YOUR_BONREE_APP_ID";
  public static final String channel = "garletroWps";
}
