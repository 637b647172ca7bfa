package cn.drasato.roombox.constants

import cn.drasato.roombox.BuildConfig
import cn.drasato.roombox.utils.XDFRoomSPUtils
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.RoomBoxEnvConfig

/**
 * App-level settings: environment, organization, RoomBox app id and secret, and the app API host.
 * Environment, organization and credentials chosen in the debug screen are kept in preferences,
 * so the next start reads them back in init().
 */
object Config {

    /**
     * The app API host is a setting: the system property of this name points it at another
     * server (for example a local stand-in); without it the environment's host is used.
     */
    const val HOST_PROPERTY = "roombox.api.host"

    private const val SP_ENV = "config_env"
    private const val SP_ORG = "config_org"
    private const val SP_APP_ID = "config_app_id"
    private const val SP_APP_SECRET = "config_app_secret"

    /** 升级接口签名使用的 access key */
    const val SAC_ACCESS_KEY = "YOUR_SAC_ACCESS_KEY"

    private var envConfig: RoomBoxEnvConfig = RoomBoxEnvConfig.Pro
    private var organizationId: String = BuildConfig.DEFAULT_ORGANIZATION_ID
    private var roomBoxAppId: String = "YOUR_APP_ID_4"
    private var roomBoxAppSecret: String = "YOUR_SECRET_KEY_4"

    /** 主题，拼在 H5 地址上 */
    @JvmStatic
    val appTheme: String = "light"

    /** 是否隐藏“练习”入口 */
    @JvmStatic
    val isHidePracticeBtn: Boolean = false

    /** 是否显示学员编码 */
    @JvmStatic
    val isShowStudentCode: Boolean = true

    /**
     * Reads back what the debug screen stored and applies the environment to the SDK.
     */
    @JvmStatic
    fun init() {
        val env = XDFRoomSPUtils.get(SP_ENV, envConfig.name)
        envConfig = RoomBoxEnvConfig.values().firstOrNull { it.name == env } ?: RoomBoxEnvConfig.Pro
        organizationId = XDFRoomSPUtils.get(SP_ORG, organizationId)
        roomBoxAppId = XDFRoomSPUtils.get(SP_APP_ID, roomBoxAppId)
        roomBoxAppSecret = XDFRoomSPUtils.get(SP_APP_SECRET, roomBoxAppSecret)
        RoomBoxConfigManager.setDebugMode(BuildConfig.DEBUG)
        RoomBoxConfigManager.setEnv(envConfig)
    }

    @JvmStatic
    fun getHost(): String {
        val host = System.getProperty(HOST_PROPERTY)
        return if (host.isNullOrEmpty()) envConfig.host.value else host
    }

    @JvmStatic
    fun getEnvConfig(): RoomBoxEnvConfig = envConfig

    @JvmStatic
    fun setConfig(env: RoomBoxEnvConfig?) {
        if (env == null) return
        envConfig = env
        XDFRoomSPUtils.put(SP_ENV, env.name)
    }

    @JvmStatic
    fun isTestEnvConfig(): Boolean = envConfig != RoomBoxEnvConfig.Pro

    @JvmStatic
    fun getOrganizationId(): String = organizationId

    @JvmStatic
    fun setOrg(orgId: String?) {
        if (orgId.isNullOrEmpty()) return
        organizationId = orgId
        XDFRoomSPUtils.put(SP_ORG, orgId)
    }

    @JvmStatic
    fun getRoomBoxAppId(): String = roomBoxAppId

    @JvmStatic
    fun getRoomBoxAppSecret(): String = roomBoxAppSecret

    @JvmStatic
    fun initAppIdSecret(appId: String, secret: String) {
        roomBoxAppId = appId
        roomBoxAppSecret = secret
        XDFRoomSPUtils.put(SP_APP_ID, appId)
        XDFRoomSPUtils.put(SP_APP_SECRET, secret)
    }

    /** 是否开放低性能模式入口 */
    @JvmStatic
    fun isEnableLowPerformanceEntry(): Boolean = true

    /** 注销账号走 H5 还是弹窗说明 */
    @JvmStatic
    fun deleteAccountIsWeb(): Boolean = false
}
