package cn.drasato.roombox.playback;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import cn.drasato.roombox.listener.XDFRoomListener;

import com.briralin.playback.mediaplayer.IXDFRoomIJKListener;
import com.briralin.schedulers.Schedulers;
import com.briralin.Observable;

import java.io.File;

/**
 * Playback entry of the app: the listener handed to RoomBoxPlayback for replays started from the
 * course list.
 */
public class MainViewModel extends ViewModel {

    /**
     * When the playback page is left after playing a downloaded (decrypted) file, the file is
     * scrambled again so it only plays through the app.
     */
    public static class XDFRoomIjkCloseListener implements IXDFRoomIJKListener {

        public XDFRoomIjkCloseListener() {
        }

        protected XDFRoomIjkCloseListener(Parcel in) {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String msg) {
            // a replay the licence check refuses shows its error as the room listener does
            new XDFRoomListener().onError(code, msg);
        }

        @Override
        public void leaveComplete(String url, long classRoomId) {
            if (TextUtils.isEmpty(url) || !new File(url).exists()) {
                return;
            }
            Observable.fromCallable(() -> FileEncryptUtil.encrypt(url))
                    .subscribeOn(Schedulers.io())
                    .subscribe(ok -> { }, e -> { });
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<XDFRoomIjkCloseListener> CREATOR = new Creator<XDFRoomIjkCloseListener>() {
            @Override
            public XDFRoomIjkCloseListener createFromParcel(Parcel in) {
                return new XDFRoomIjkCloseListener(in);
            }

            @Override
            public XDFRoomIjkCloseListener[] newArray(int size) {
                return new XDFRoomIjkCloseListener[size];
            }
        };
    }
}
