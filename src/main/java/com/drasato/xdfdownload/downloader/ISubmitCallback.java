package com.drasato.xdfdownload.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

/**
 * Answer to a submit: the new task, or why it was refused. The downloader runs in the app's process, so only the local binder is used.
 */
public interface ISubmitCallback extends IInterface {

    void submitSuccess(DownloadInfo info) throws RemoteException;

    void submitFail(String message) throws RemoteException;

    abstract class Stub extends Binder implements ISubmitCallback {
        private static final String DESCRIPTOR = "com.drasato.xdfdownload.downloader.ISubmitCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISubmitCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISubmitCallback ? (ISubmitCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
