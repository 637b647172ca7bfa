/*
 * Dialog callback that, when the first dialog step ends, tells the app init manager the privacy
 * policy was agreed and then forwards the event to an optional child listener. The parcel form
 * writes nothing, so an instance rebuilt from a Parcel starts with no child listener.
 */
package cn.drasato.roombox.account.login;

import android.os.Parcel;
import android.os.Parcelable;

import cn.drasato.roombox.dialog.ShowDialogFirstListener;
import cn.drasato.roombox.utils.init.AppInitManager;

public class LoginShowDialogFirstListener implements ShowDialogFirstListener {
    private ShowDialogFirstListener mChildListener;

    public void setChildFirstListener(ShowDialogFirstListener listener) {
        mChildListener = listener;
    }

    /**
     * The init manager is notified first, so the child listener runs only after the agreement has
     * been recorded.
     */
    @Override
    public void firstDealEnd() {
        AppInitManager.Companion.getInstance().onAgreePrivacyPolicy();
        if (mChildListener != null) {
            mChildListener.firstDealEnd();
        }
    }

    public static final Parcelable.Creator<LoginShowDialogFirstListener> CREATOR = new Parcelable.Creator<LoginShowDialogFirstListener>() {
        @Override
        public LoginShowDialogFirstListener createFromParcel(Parcel source) {
            return new LoginShowDialogFirstListener(source);
        }

        @Override
        public LoginShowDialogFirstListener[] newArray(int size) {
            return new LoginShowDialogFirstListener[size];
        }
    };

    public LoginShowDialogFirstListener() {
    }

    protected LoginShowDialogFirstListener(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
