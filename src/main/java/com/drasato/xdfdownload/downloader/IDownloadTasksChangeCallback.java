package com.drasato.xdfdownload.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

/**
 * Told when tasks are added or leave the active list. The downloader runs in the app's process, so only the local binder is used.
 */
public interface IDownloadTasksChangeCallback extends IInterface {

    void onTasksChanged(int activeTaskCount) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadTasksChangeCallback {
        private static final String DESCRIPTOR = "com.drasato.xdfdownload.downloader.IDownloadTasksChangeCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadTasksChangeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDownloadTasksChangeCallback ? (IDownloadTasksChangeCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
