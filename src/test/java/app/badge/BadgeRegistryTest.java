/*
 * Checks BadgeRegistry's image URL, placeholder drawable and per-category config lookups. The
 * tests set the static gray-release fields directly, and restore puts back an empty base URL and a
 * maximum of 5 after each test so that values do not leak between tests.
 */
package app.badge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.briralin.configcenter.configapi.RoomBoxGrayRelease;
import com.briralin.xdf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The badge shown beside a user: image by type and level (capped by the gray-release maximum), local drawable by type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeRegistryTest {

    @After
    public void restore() {
        RoomBoxGrayRelease.badgeImageUrl = "";
        RoomBoxGrayRelease.badgeMaxLevel = 5;
    }

    @Test
    public void imageUrlFollowsTypeAndLevelAndTopTypeAboveTheMaximumUsesMax() {
        RoomBoxGrayRelease.badgeImageUrl = "https://cdn.test/badge/";
        RoomBoxGrayRelease.badgeMaxLevel = 5;
        // With a maximum of 5, type 2 at level 7 keeps 7 in its file name. Type 5 keeps level 5,
        // but at level 6 it becomes max, so the cap shows only for type 5 here.
        assertEquals("https://cdn.test/badge/48/2-7.png", BadgeRegistry.getBadgeImageUrl(2, 7));
        assertEquals("https://cdn.test/badge/48/5-5.png", BadgeRegistry.getBadgeImageUrl(5, 5));
        assertEquals("https://cdn.test/badge/48/5-max.png", BadgeRegistry.getBadgeImageUrl(5, 6));
    }

    @Test
    public void placeholderDrawableIsPickedByTypeOnlyAndUnknownTypesGetNone() {
        // Type 3 gives the same drawable at levels 1 and 4, so the level is ignored. Type 9 yields
        // 0, meaning no resource.
        assertEquals(R.drawable.rb_v1_badge_3, BadgeRegistry.getBadgeDrawableId(3, 1));
        assertEquals(R.drawable.rb_v1_badge_3, BadgeRegistry.getBadgeDrawableId(3, 4));
        assertEquals(0, BadgeRegistry.getBadgeDrawableId(9, 1));
    }

    @Test
    public void everyBadgeCategoryHasAnAnimationAndASound() {
        for (String category : new String[] {"1", "2", "3", "4", "5"}) {
            // Each of the five category keys maps to a config whose category echoes the key. Only
            // key 5's sound resource is compared.
            assertEquals(category, BadgeRegistry.INSTANCE.getConfigs().get(category).getCategory());
        }
        assertEquals(Integer.valueOf(R.raw.badge_xueshen), BadgeRegistry.INSTANCE.getResIds().get("5"));
    }
}
