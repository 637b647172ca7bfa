package com.briralin.playback.mediaplayer;

import android.os.Parcelable;

/**
 * Listener a caller hands to RoomBoxPlayback. It travels to the playback page inside the intent, so
 * it is Parcelable. onSuccess/onError tell whether the page could be entered; leaveComplete is
 * called once when the page is left, with the played address and the classroom id.
 */
public interface IXDFRoomIJKListener extends Parcelable {

    void onSuccess();

    void onError(int code, String msg);

    void leaveComplete(String url, long classRoomId);
}
