package com.drasato.xdfdownload.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

/**
 * Told each time a task's progress or state changes. The downloader runs in the app's process, so only the local binder is used.
 */
public interface IDownloadCallback extends IInterface {

    void onDownloadInfoChanged(DownloadInfo info) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadCallback {
        private static final String DESCRIPTOR = "com.drasato.xdfdownload.downloader.IDownloadCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDownloadCallback ? (IDownloadCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
