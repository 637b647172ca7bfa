package cn.drasato.roombox.dialog;

import android.os.Parcelable;

/**
 * Told when the user has dealt with the privacy dialog (agreed). Parcelable so that it can travel
 * in the dialog's arguments.
 */
public interface ShowDialogFirstListener extends Parcelable {

    void firstDealEnd();
}
