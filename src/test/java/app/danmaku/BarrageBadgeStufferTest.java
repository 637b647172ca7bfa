/*
 * Drives BarrageBadgeStuffer through measure, getRenderInfo and drawText on danmaku items tagged
 * with a sender and an optional badge. Bullet-skin slices come from the SkinDataCache singleton,
 * which each test sets and restore clears. A plain item supplies the text width that tagged items
 * are compared against. A Canvas subclass captures the x at which text is drawn.
 */
package app.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import app.classroom.model.SkinItem;
import app.classroom.model.StudentInfo;
import app.group.ui.SkinDataCache;

import com.briralin.course.ui.viewmodel.RoomBoxBadge;
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp;
import com.briralin.ui.skin.RoomBoxDanmakuData;
import com.briralin.xdf.R;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a danmaku's tags (sender role, badge, bullet skin) become the strip drawn around its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarrageBadgeStufferTest {

    @After
    public void restore() {
        SkinDataCache.INSTANCE.setDanmakuCache(null);
    }

    private static BaseDanmaku danmaku(StudentInfo sender, RoomBoxBadge badge) {
        BaseDanmaku d = new BaseDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        d.text = "hello";
        // The sender tag is always set, but the badge tag only when a badge is given, so a missing
        // badge reaches measure as an absent tag.
        d.setTag(R.id.xdfroom_barrage_view_user_info, sender);
        if (badge != null) {
            d.setTag(R.id.xdfroom_barrage_view_badge_info, badge);
        }
        return d;
    }

    /**
     * Each sender carries one skin of category 2 pointing at system item 9, the key the skin test
     * fills. An expireAt of 0 is treated as not expired.
     */
    private static StudentInfo sender(int identity, long skinExpireAt) {
        StudentInfo s = new StudentInfo();
        s.setIdentity(identity);
        List<SkinItem> skins = new ArrayList<>();
        skins.add(new SkinItem(ClassV1Tcp.DefinitionsSkin.newBuilder()
                .setCategoryId(2).setSystemItemId(9).setExpireAt(skinExpireAt).build()));
        s.setSkins(skins);
        return s;
    }

    private static List<RoomBoxDanmakuData> slices() {
        List<RoomBoxDanmakuData> list = new ArrayList<>();
        // One 4x4 bitmap is created for each of the positions L, C and R.
        for (String position : new String[] {"L", "C", "R"}) {
            RoomBoxDanmakuData data = new RoomBoxDanmakuData();
            data.setPosition(position);
            data.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            list.add(data);
        }
        return list;
    }

    @Test
    public void teacherWithBadgeGetsRoleIconThenBadgeIconAndAWiderText() {
        // The cache is empty rather than null, so measure still yields a strip, just without a
        // skin.
        SkinDataCache.INSTANCE.setDanmakuCache(new SparseArray<>());
        BarrageBadgeStuffer stuffer = new BarrageBadgeStuffer(RuntimeEnvironment.getApplication());
        BaseDanmaku plain = new BaseDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        plain.text = "hello";
        stuffer.measure(plain, new TextPaint(), false);
        StripLayout plainStrip = stuffer.getRenderInfo();
        assertTrue(plainStrip.items.isEmpty());
        // The text width is paintWidth minus the strip's total height and footer. A tagged item's
        // paintWidth must then grow by exactly its own strip's sizes.
        float textWidth = plain.paintWidth - plainStrip.totalHeight() - plainStrip.footerHeight;

        BaseDanmaku d = danmaku(sender(1, 0), new RoomBoxBadge(3, 2));
        stuffer.measure(d, new TextPaint(), false);
        StripLayout strip = stuffer.getRenderInfo();
        // Identity 1 puts the teacher header icon first, and badge type 3 adds its badge drawable
        // second.
        assertEquals(2, strip.items.size());
        assertEquals(R.drawable.rb_danmaku_header_teacher, strip.items.get(0).getDrawableId());
        assertEquals(R.drawable.rb_v1_badge_3, strip.items.get(1).getDrawableId());
        // The cache holds no skin, so the strip stays unexpanded.
        assertFalse(strip.expanded);
        assertEquals(textWidth + strip.totalHeight() + strip.footerHeight, d.paintWidth, 0.01f);
    }

    @Test
    public void unexpiredBulletSkinInTheCacheExpandsTheStripAndAnExpiredOneDoesNot() {
        SparseArray<List<RoomBoxDanmakuData>> cache = new SparseArray<>();
        cache.put(9, slices());
        SkinDataCache.INSTANCE.setDanmakuCache(cache);
        BarrageBadgeStuffer stuffer = new BarrageBadgeStuffer(RuntimeEnvironment.getApplication());

        // A student with the unexpired skin 9 gets an expanded strip but no icons. Identity 3 adds
        // no role icon here, and there is no badge.
        stuffer.measure(danmaku(sender(3, 0), null), new TextPaint(), false);
        assertTrue(stuffer.getRenderInfo().expanded);
        assertTrue(stuffer.getRenderInfo().items.isEmpty());

        // This skin expired a minute ago, so it is ignored.
        stuffer.measure(danmaku(sender(3, System.currentTimeMillis() - 60_000), null), new TextPaint(), false);
        assertFalse(stuffer.getRenderInfo().expanded);

        SkinDataCache.INSTANCE.setDanmakuCache(null);
        stuffer.measure(danmaku(sender(1, 0), null), new TextPaint(), false);
        // With no cache at all, even a teacher gets no render info.
        assertNull(stuffer.getRenderInfo());
    }

    @Test
    public void eachDanmakuIsDrawnWithItsOwnStripAfterSeveralAreMeasured() {
        SkinDataCache.INSTANCE.setDanmakuCache(new SparseArray<>());
        BarrageBadgeStuffer stuffer = new BarrageBadgeStuffer(RuntimeEnvironment.getApplication());
        BaseDanmaku d = danmaku(sender(1, 0), new RoomBoxBadge(3, 2));
        stuffer.measure(d, new TextPaint(), false);
        // The shift is captured before the plain item is measured. This checks that drawText uses
        // the strip kept for d, not the latest strip.
        int shift = stuffer.getRenderInfo().totalHeight();
        BaseDanmaku plain = new BaseDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        plain.text = "hello";
        stuffer.measure(plain, new TextPaint(), false);

        List<Float> xs = new ArrayList<>();
        // The overridden drawText records the x of each text call instead of drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                xs.add(x);
            }
        };
        stuffer.drawText(d, "hello", canvas, 0f, 0f, new TextPaint(), false);
        assertEquals(1, xs.size());
        // The text starts after d's own strip plus its padding.
        assertEquals(shift + d.padding, xs.get(0), 0.01f);
    }
}
