package cn.drasato.roombox.launcher;

import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.configcenter.configapi.model.RoomboxLoginConfig;

import cn.drasato.roombox.constants.Config;
import standin.server.AppApiServer;
import standin.server.ConfigCentreServer;
import standin.server.ImServer;

/** The stand-in servers of stubs/ on loopback, and the app's host settings pointed at them. */
final class StandIns {
    private static final String CONFIG_CENTRE = "standin.configcentre";
    private static final String IM_LOOKUP = "standin.im";

    /** Starts the servers before the app boots: the app API host is read as the app starts. */
    static void start() {
        System.setProperty(Config.HOST_PROPERTY, AppApiServer.start());
        System.setProperty(CONFIG_CENTRE, ConfigCentreServer.start());
        System.out.println("app API " + System.getProperty(Config.HOST_PROPERTY) + ", config centre "
                + System.getProperty(CONFIG_CENTRE) + ", IM " + ImServer.start());
        System.setProperty(IM_LOOKUP, ImServer.lookupUrl());
        // the live-broadcast module reads its own two settings
        System.setProperty(com.briralin.live.commerce.configcenter.RoomBoxConfigManager.HTTP_URL_PROPERTY,
                System.getProperty(CONFIG_CENTRE));
        System.setProperty(com.briralin.live.commerce.configcenter.RoomBoxConfigManager.IM_LBS_PROPERTY,
                ImServer.lookupUrl());
    }

    /** Inside the booted app: the config centre address is one of its settings. */
    static void pointApp() {
        RoomBoxConfigManager.INSTANCE.setHttpUrl(System.getProperty(CONFIG_CENTRE));
        RoomBoxConfigManager.INSTANCE.setImLbs(System.getProperty(IM_LOOKUP));
    }

    /**
     * A try that begins behind the licence check, which the stand-in refuses: what the config
     * centre's login_config hands over after a passed check, the teacher login page's address.
     */
    static void behindLicence() {
        RoomboxLoginConfig.LOGIN_QRCODE_URL = "/api/login/xdf/url";
    }

    private StandIns() {
    }
}
