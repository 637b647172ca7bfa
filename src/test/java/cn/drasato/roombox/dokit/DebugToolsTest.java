/*
 * Drives two debug screens and checks the static settings they change. On EvnConfigActivity, tabs
 * pick the environment and app id, and leaving the screen saves them and drops the stored login.
 * On ConfigSwitchActivity, the software radio button turns hardware decoding off. Both tests
 * restore the static values in a finally block, so later tests see the defaults again.
 */
package cn.drasato.roombox.dokit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.briralin.configcenter.RoomBoxEnvConfig;
import com.briralin.configcenter.configapi.RoomBoxGrayRelease;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.BuildConfig;
import cn.drasato.roombox.R;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.utils.AccountUtil;

/** The debug screens set the server environment and app id, and the player's decoder. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @Before
    public void noUser() {
        AppApiTestSupport.logout();
    }

    @Test
    public void environmentScreen_storesTheChoice_andDropsTheLogin() {
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"userId\":10010,\"token\":\"t\"}");
        EvnConfigActivity screen = Robolectric.buildActivity(EvnConfigActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_appEnv)).getTabAt(1).view.performClick();
        // Tab index 1 shows Test1's host in tx_env as soon as it is picked.
        assertEquals(RoomBoxEnvConfig.Test1.getHost().getValue(), ((TextView) screen.findViewById(R.id.tx_env)).getText().toString());
        ((TabLayout) screen.findViewById(R.id.tab_appId)).getTabAt(0).view.performClick();
        try {
            // The choices are applied when the screen is left through bt_back, so the checks come
            // after this click.
            screen.findViewById(R.id.bt_back).performClick();

            assertEquals(RoomBoxEnvConfig.Test1, Config.getEnvConfig());
            assertEquals("999", Config.getOrganizationId());
            assertEquals("YOUR_APP_ID_1", Config.getRoomBoxAppId());
            assertNull(AccountUtil.getUserInfo(screen));
        } finally {
            // Puts back the Pro environment, the build's default organisation and the fixed app id
            // and secret, even when an assertion fails.
            Config.setConfig(RoomBoxEnvConfig.Pro);
            Config.setOrg(BuildConfig.DEFAULT_ORGANIZATION_ID);
            Config.initAppIdSecret("YOUR_APP_ID_4", "YOUR_SECRET_KEY_4");
        }
    }

    @Test
    public void decoderScreen_switchesThePlayerToTheSoftwareDecoder() {
        ConfigSwitchActivity screen = Robolectric.buildActivity(ConfigSwitchActivity.class).setup().get();
        try {
            screen.findViewById(R.id.rb_soft).performClick();
            assertEquals(Boolean.FALSE, RoomBoxGrayRelease.enableHardwareDecoder);
        } finally {
            // The field is a Boolean; null is put back so later tests do not see FALSE.
            RoomBoxGrayRelease.enableHardwareDecoder = null;
        }
    }
}
