// Stand-in for the RTC media servers (Agora, RoomBox meta_rtc_engine, Tang): the server's view of who is in a
// channel. The stand-in engine puts its own user here on join; the IM room stand-in (or a test)
// puts the other members here, so that they appear to the engine as remote users.
package standin.rtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one process-wide table of channels and their members, with an audio and a video mute flag
 * for each member. Listeners hear only about changes that alter the table: a repeated join, a
 * leave of an unknown member or a mute that sets the same value sends nothing. Listeners are
 * called after the lock is released, and clear empties both the rooms and the listener list.
 */
public final class RtcRoom {
    public interface Listener {
        void onMemberJoined(String channelId, int uid);
        void onMemberLeft(String channelId, int uid);
        void onMemberAudioMuted(String channelId, int uid, boolean muted);
        void onMemberVideoMuted(String channelId, int uid, boolean muted);
    }

    /** channelId -> uid -> {audioMuted, videoMuted} */
    private static final Map<String, LinkedHashMap<Integer, boolean[]>> ROOMS = new LinkedHashMap<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private RtcRoom() {}

    public static void addListener(Listener listener) { LISTENERS.add(listener); }

    public static void removeListener(Listener listener) { LISTENERS.remove(listener); }

    public static void join(String channelId, int uid) {
        synchronized (ROOMS) {
            LinkedHashMap<Integer, boolean[]> room = ROOMS.get(channelId);
            if (room == null) {
                room = new LinkedHashMap<>();
                ROOMS.put(channelId, room);
            }
            if (room.containsKey(uid)) return;
            room.put(uid, new boolean[]{false, false});
        }
        for (Listener l : LISTENERS) l.onMemberJoined(channelId, uid);
    }

    public static void leave(String channelId, int uid) {
        synchronized (ROOMS) {
            LinkedHashMap<Integer, boolean[]> room = ROOMS.get(channelId);
            if (room == null || room.remove(uid) == null) return;
        }
        for (Listener l : LISTENERS) l.onMemberLeft(channelId, uid);
    }

    public static void muteAudio(String channelId, int uid, boolean muted) {
        if (!setFlag(channelId, uid, 0, muted)) return;
        for (Listener l : LISTENERS) l.onMemberAudioMuted(channelId, uid, muted);
    }

    public static void muteVideo(String channelId, int uid, boolean muted) {
        if (!setFlag(channelId, uid, 1, muted)) return;
        for (Listener l : LISTENERS) l.onMemberVideoMuted(channelId, uid, muted);
    }

    public static List<Integer> members(String channelId) {
        synchronized (ROOMS) {
            LinkedHashMap<Integer, boolean[]> room = ROOMS.get(channelId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.keySet());
        }
    }

    public static boolean isMember(String channelId, int uid) {
        synchronized (ROOMS) {
            LinkedHashMap<Integer, boolean[]> room = ROOMS.get(channelId);
            return room != null && room.containsKey(uid);
        }
    }

    public static void clear() {
        synchronized (ROOMS) {
            ROOMS.clear();
        }
        LISTENERS.clear();
    }

    private static boolean setFlag(String channelId, int uid, int index, boolean value) {
        synchronized (ROOMS) {
            LinkedHashMap<Integer, boolean[]> room = ROOMS.get(channelId);
            boolean[] flags = room == null ? null : room.get(uid);
            if (flags == null || flags[index] == value) return false;
            flags[index] = value;
            return true;
        }
    }
}
