/*
 * Checks DanmakuManager on Robolectric: five chat messages are enqueued, the one without a sender
 * is dropped, and each refresh moves one pending message into the display list until it holds two.
 * Between refreshes the test zeroes the last refresh time so the next call counts as a fresh
 * refresh. Removing messages by id clears them from both lists, and the freed slot is then filled
 * with the current user's own message.
 */
package app.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.chat.ChatMessage;
import app.classroom.model.StudentInfo;

import com.common.constants.RoomBoxConstants;

import java.util.Arrays;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** Chat messages become danmaku: the sender prefix by role, one per refresh up to the cap, recalled ones dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanmakuManagerTest {

    @After
    public void restore() {
        // RoomBoxConstants.uid is static, so the 7 the test sets is put back to keep it from other
        // tests.
        RoomBoxConstants.uid = 0;
    }

    /**
     * The message text goes in through setSenderName; the display strings below show it after the
     * sender prefix.
     */
    private static ChatMessage message(String id, int identity, String uid, String name, String realName, String text) {
        StudentInfo sender = new StudentInfo();
        sender.setIdentity(identity);
        sender.setUid(uid);
        sender.setName(name);
        sender.setRealName(realName);
        ChatMessage m = new ChatMessage();
        m.setMessageId(id);
        m.setSender(sender);
        m.setSenderName(text);
        return m;
    }

    @Test
    public void messagesTurnIntoDanmakuWithTheSenderPrefixOneARefreshUpToTheCap() {
        RoomBoxConstants.uid = 7;
        Application app = RuntimeEnvironment.getApplication();
        DanmakuManager manager = new DanmakuManager(app, 2, new DanmakuView(app), DanmakuContext.create(), 1080);
        // This message has no sender and is the one left out: five messages go in and four are
        // pending.
        ChatMessage noSender = new ChatMessage();
        noSender.setSenderName("lost");
        List<ChatMessage> list = Arrays.asList(
                message("m1", 1, "100", "Ann", "An Li", "hello\nall"),
                noSender,
                message("m2", 3, "101", "Bo", "Bo Wu", "hi"),
                message("m3", 3, "7", "Me", "", "mine"),
                message("m4", 3, "102", "Cy", "", "late"));
        manager.enqueue(list);
        assertEquals(4, manager.getPendingQueue().size());

        manager.refresh();
        manager.setLastRefreshTime(0);
        manager.refresh();
        manager.setLastRefreshTime(0);
        manager.refresh();
        // Three refreshes meet a cap of 2, so the third one adds nothing.
        assertEquals(2, manager.getDisplayList().size());
        // Identity 1 shows as name(realName), and the line break in the text becomes a space;
        // identity 3 below shows the name alone.
        assertEquals("Ann(An Li)：hello all", manager.getDisplayList().get(0).text.toString());
        assertEquals("Bo：hi", manager.getDisplayList().get(1).text.toString());

        // m2 is on screen and m4 is still pending, so the display drops to 1 and the queue to 1,
        // which leaves only m3.
        manager.removeByMessageIds(Arrays.asList("m2", "m4"));
        assertEquals(1, manager.getDisplayList().size());
        assertEquals(1, manager.getPendingQueue().size());
        manager.setLastRefreshTime(0);
        manager.refresh();
        // m3's sender uid "7" equals RoomBoxConstants.uid, so the row is prefixed with 我 instead
        // of the name and lands after Ann's row.
        assertEquals("我：mine", manager.getDisplayList().get(1).text.toString());
        assertTrue(manager.getPendingQueue().isEmpty());
    }
}
