/*
 * Exercises ChatMessageUtils removal and manager filtering, plus ChatMessage equality, building
 * messages through the message helper. RoomBoxConstants.uid is static state, so restore sets it
 * back to 0 after each test.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.classroom.model.StudentInfo;

import com.common.constants.RoomBoxConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat list: recalled messages are removed by id, the "teachers only" view keeps managers and oneself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessageUtilsTest {

    @After
    public void restore() {
        RoomBoxConstants.uid = 0;
    }

    private static ChatMessage message(String id, long timestamp, int identity, String uid) {
        ChatMessage m = new ChatMessage();
        m.setMessageId(id);
        m.setTimestamp(timestamp);
        // An identity of 0 or less leaves the sender null. The filter test uses this for a message
        // with no sender.
        if (identity > 0) {
            StudentInfo sender = new StudentInfo();
            sender.setIdentity(identity);
            sender.setUid(uid);
            m.setSender(sender);
        }
        return m;
    }

    @Test
    public void recalledMessagesAreRemovedByIdAndANullListIsLeftAlone() {
        List<ChatMessage> list = new ArrayList<>(Arrays.asList(
                message("a", 1, 3, "1"), message("b", 2, 3, "1"), message("c", 3, 3, "1")));
        // Removal works on the passed list in place, which is why it is wrapped in a mutable
        // ArrayList. The id x matches nothing and is ignored.
        ChatMessageUtils.removeMessages(list, new ArrayList<>(List.of("b", "x")));
        assertEquals(List.of("a", "c"), List.of(list.get(0).getMessageId(), list.get(1).getMessageId()));
        // A null list gives back null instead of throwing.
        assertNull(ChatMessageUtils.removeMessages(null, new ArrayList<>(List.of("a"))));
    }

    @Test
    public void managerFilterKeepsTeacherAssistantAdministratorAndOwnMessages() {
        // A current uid of 7 makes the identity-3 message from uid 7 count as one's own.
        RoomBoxConstants.uid = 7;
        List<ChatMessage> list = Arrays.asList(
                message("t", 1, 1, "100"), message("as", 2, 2, "101"), message("st", 3, 3, "102"),
                message("me", 4, 3, "7"), message("ad", 5, 5, "103"), message("none", 6, 0, ""));
        List<String> kept = new ArrayList<>();
        for (ChatMessage m : ChatMessageUtils.filterManagers(list)) {
            kept.add(m.getMessageId());
        }
        // Identities 1, 2 and 5 are kept, while identity 3 is kept only when the sender is
        // oneself. The message with no sender is dropped, and the input order is preserved.
        assertEquals(List.of("t", "as", "me", "ad"), kept);
        assertNull(ChatMessageUtils.filterManagers(null));
    }

    @Test
    public void messagesAreTheSameByIdAndTimestampOnly() {
        ChatMessage a = message("m", 5, 3, "1");
        // Same id and timestamp with a different sender and content still compare equal and hash
        // alike. Only a changed timestamp breaks equality.
        ChatMessage b = message("m", 5, 1, "2");
        b.setContent("other");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, message("m", 6, 3, "1"));
    }
}
