/*
 * Lets a client drive a download service that may live in another process: it can submit
 * downloads, query records, start, pause, cancel or delete tasks, and read or change settings. A
 * caller gets an IDownloadService from Stub.asInterface, which returns the in-process Stub itself
 * or wraps a remote binder in Proxy. Each Proxy method writes the interface token and its
 * arguments into pooled Parcels and sends them synchronously under a fixed transaction code. It
 * then reads back an exception status followed by any return value. Stub.onTransact switches on
 * that code, checks the token, reads the arguments in the same order, calls the method the service
 * implements, and writes the status and result. When the remote side does not handle a code, Proxy
 * falls back to a process-wide default implementation set once through setDefaultImpl, and Default
 * supplies one whose methods do nothing.
 */
package com.drasato.xdfdownload.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;

import java.util.List;

/**
 * Every method declares RemoteException because a call through Proxy crosses a binder and blocks
 * until the reply comes back. A service implements these methods by extending Stub, and calls from
 * other processes arrive there through onTransact.
 */
public interface IDownloadService extends IInterface {
    /**
     * The callback travels as a strong binder, so the service receives a Proxy for it, or the
     * object itself when both sides share a process; a null callback arrives as null.
     */
    void registerDownloadCallback(IDownloadCallback callback) throws RemoteException;

    /**
     * Sends only the interface token with no argument, so which registration it clears is decided
     * entirely by the implementation.
     */
    void unregisterDownloadCallback() throws RemoteException;

    /**
     * Marshalled the same way as registerDownloadCallback: the callback's binder, or null, is
     * written after the token.
     */
    void registerDownloadTasksChangeCallback(IDownloadTasksChangeCallback callback) throws RemoteException;

    /**
     * Like unregisterDownloadCallback, the request holds only the token and the reply holds only
     * the exception status.
     */
    void unregisterDownloadTasksChangeCallback() throws RemoteException;

    /**
     * The three strings are written and read in this parameter order, then the callback binder;
     * any of them may be null, since Parcel carries null strings and a null binder.
     */
    void submit(String url, String targetPath, String targetFilename, ISubmitCallback callback) throws RemoteException;

    /**
     * A null result is legal and travels as a 0 presence marker instead of a 1 followed by the
     * parcelled DownloadInfo.
     */
    DownloadInfo queryDownloadInfo(long id) throws RemoteException;

    /**
     * List results travel through writeTypedList and come back as a new ArrayList built with
     * DownloadInfo.CREATOR; a null list is sent as length -1 and read back as null.
     */
    List<DownloadInfo> queryActiveDownloadInfoList() throws RemoteException;

    /**
     * Same wire form as queryActiveDownloadInfoList, under its own transaction code.
     */
    List<DownloadInfo> queryDeletedDownloadInfoList() throws RemoteException;

    /**
     * Same wire form as the other list queries, under its own transaction code.
     */
    List<DownloadInfo> queryFinishedDownloadInfoList() throws RemoteException;

    /**
     * Carries no arguments; the reply holds only the exception status.
     */
    void startAll() throws RemoteException;

    void pauseAll() throws RemoteException;

    /**
     * isResume crosses the binder as an int, 1 for true and 0 for false, written after the id.
     */
    void startOrResume(long id, boolean isResume) throws RemoteException;

    void pause(long id) throws RemoteException;

    void cancel(long id) throws RemoteException;

    /**
     * isDeletePermanent is sent as 1 or 0 after the id; onTransact reads any nonzero value as
     * true.
     */
    void delete(long id, boolean isDeletePermanent) throws RemoteException;

    /**
     * The int is passed through unchecked on both sides, so any range rule belongs to the
     * implementation.
     */
    void setMaxRunningTask(int maxRunningTask) throws RemoteException;

    int getMaxRunningTask() throws RemoteException;

    long getSpeedLimit() throws RemoteException;

    /**
     * The long is written and read as is, with no scaling in this file; the same number reaches
     * the service.
     */
    void setSpeedLimit(long speedLimitKB) throws RemoteException;

    boolean isAllowDownload() throws RemoteException;

    void setAllowDownload(boolean allowDownload) throws RemoteException;

    boolean isAvoidFrameDrop() throws RemoteException;

    void setAvoidFrameDrop(boolean avoidFrameDrop) throws RemoteException;

    /**
     * The nanosecond value is carried as a raw long, and getSendMessageIntervalNanos returns
     * whatever long the implementation reports.
     */
    void setSendMessageIntervalNanos(long nanos) throws RemoteException;

    long getSendMessageIntervalNanos() throws RemoteException;

    /**
     * The base a service extends: its constructor registers it as the local interface for the
     * descriptor, and onTransact turns each incoming transaction into a call on the abstract
     * methods.
     */
    public abstract static class Stub extends Binder implements IDownloadService {
        /**
         * Proxy writes this string first in every request and enforceInterface checks it, so a
         * binder for another interface rejects the call; the literal copies of it elsewhere in
         * this file must stay identical to it.
         */
        private static final String DESCRIPTOR = "com.drasato.xdfdownload.downloader.IDownloadService";
        /**
         * onTransact and the Proxy both use these codes, and a peer on the other side of the binder
         * must use the same numbers. Appending new codes after 25 keeps older peers working,
         * because they send or receive only the codes they already know.
         */
        static final int TRANSACTION_registerDownloadCallback = 1;
        static final int TRANSACTION_unregisterDownloadCallback = 2;
        static final int TRANSACTION_registerDownloadTasksChangeCallback = 3;
        static final int TRANSACTION_unregisterDownloadTasksChangeCallback = 4;
        static final int TRANSACTION_submit = 5;
        static final int TRANSACTION_queryDownloadInfo = 6;
        static final int TRANSACTION_queryActiveDownloadInfoList = 7;
        static final int TRANSACTION_queryDeletedDownloadInfoList = 8;
        static final int TRANSACTION_queryFinishedDownloadInfoList = 9;
        static final int TRANSACTION_startAll = 10;
        static final int TRANSACTION_pauseAll = 11;
        static final int TRANSACTION_startOrResume = 12;
        static final int TRANSACTION_pause = 13;
        static final int TRANSACTION_cancel = 14;
        static final int TRANSACTION_delete = 15;
        static final int TRANSACTION_setMaxRunningTask = 16;
        static final int TRANSACTION_getMaxRunningTask = 17;
        static final int TRANSACTION_getSpeedLimit = 18;
        static final int TRANSACTION_setSpeedLimit = 19;
        static final int TRANSACTION_isAllowDownload = 20;
        static final int TRANSACTION_setAllowDownload = 21;
        static final int TRANSACTION_isAvoidFrameDrop = 22;
        static final int TRANSACTION_setAvoidFrameDrop = 23;
        static final int TRANSACTION_setSendMessageIntervalNanos = 24;
        /**
         * Each code here has a matching case in onTransact and is sent by one Proxy method; a code
         * outside this set falls through to super.onTransact.
         */
        static final int TRANSACTION_getSendMessageIntervalNanos = 25;

        /**
         * attachInterface records this object under the descriptor, so queryLocalInterface in the
         * same process returns this Stub and asInterface can skip the Proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.drasato.xdfdownload.downloader.IDownloadService");
        }

        /**
         * Example: a service bound inside the caller's own process yields its Stub, and calls run
         * directly on the caller's thread with no parcelling; a binder from another process has no
         * local interface, so a Proxy marshals every call.
         */
        public static IDownloadService asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a Proxy around null.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                // The instanceof check keeps a local object of another type under the same
                // descriptor from being cast; a new Proxy is made on each call, not cached.
                return iin != null && iin instanceof IDownloadService ? (IDownloadService)iin : new IDownloadService.Stub.Proxy(obj);
            }
        }

        /**
         * The Stub is itself the Binder, so it returns itself; Proxy instead returns the remote
         * binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs once per incoming transaction. Returning true means the code was handled and reply
         * is filled; false tells the caller's transact the code is unknown, and that is what sends
         * Proxy to its default implementation.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These locals are shared by several cases; each case writes them before reading them,
            // so no value passes from one case to another.
            boolean _result;
            long _arg0;
            boolean _arg1;
            DownloadInfo _result4;
            long _result10;
            switch(code) {
                case TRANSACTION_registerDownloadCallback:
                    // enforceInterface consumes the token Proxy wrote first and throws if it names
                    // another interface, so the arguments are read only after the token has been
                    // checked.
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // readStrongBinder yields null for a null callback, and asInterface passes
                    // that null on to the implementation.
                    this.registerDownloadCallback(IDownloadCallback.Stub.asInterface(data.readStrongBinder()));
                    // The status goes in before any result because Proxy calls readException
                    // first; if the method throws, this line is skipped.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterDownloadCallback:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.unregisterDownloadCallback();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerDownloadTasksChangeCallback:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.registerDownloadTasksChangeCallback(IDownloadTasksChangeCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterDownloadTasksChangeCallback:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.unregisterDownloadTasksChangeCallback();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_submit:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Java evaluates arguments left to right, so the three readString calls take
                    // url, targetPath and targetFilename in the order Proxy.submit wrote them, and
                    // the callback binder is read last.
                    this.submit(data.readString(), data.readString(), data.readString(), ISubmitCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryDownloadInfo:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The id is read before the call; the reply then holds the status, a 1 or 0
                    // presence marker, and, after a 1, the parcelled DownloadInfo.
                    _arg0 = data.readLong();
                    _result4 = this.queryDownloadInfo(_arg0);
                    reply.writeNoException();
                    // Example: an implementation returning null leaves the reply as status then 0,
                    // and Proxy.queryDownloadInfo returns null without calling CREATOR.
                    if (_result4 != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value rather
                        // than an argument.
                        _result4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case TRANSACTION_queryActiveDownloadInfoList:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    List<DownloadInfo> _result1 = this.queryActiveDownloadInfoList();
                    reply.writeNoException();
                    // writeTypedList writes the size and then each element, or -1 for a null list,
                    // which Proxy turns back into a list with createTypedArrayList.
                    reply.writeTypedList(_result1);
                    return true;
                case TRANSACTION_queryDeletedDownloadInfoList:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    List<DownloadInfo> _result2 = this.queryDeletedDownloadInfoList();
                    reply.writeNoException();
                    reply.writeTypedList(_result2);
                    return true;
                case TRANSACTION_queryFinishedDownloadInfoList:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    List<DownloadInfo> _result3 = this.queryFinishedDownloadInfoList();
                    reply.writeNoException();
                    reply.writeTypedList(_result3);
                    return true;
                case TRANSACTION_startAll:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.startAll();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pauseAll:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.pauseAll();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startOrResume:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    _arg0 = data.readLong();
                    // Any nonzero int counts as true, matching the 1 or 0 that Proxy.startOrResume
                    // writes.
                    _arg1 = 0 != data.readInt();
                    this.startOrResume(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pause:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.pause(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancel:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.cancel(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_delete:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The id comes before the flag here because Proxy.delete writes them in that
                    // order.
                    _arg0 = data.readLong();
                    _arg1 = 0 != data.readInt();
                    this.delete(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMaxRunningTask:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.setMaxRunningTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getMaxRunningTask:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    int _result9 = this.getMaxRunningTask();
                    reply.writeNoException();
                    // The int follows the status, where Proxy.getMaxRunningTask reads it.
                    reply.writeInt(_result9);
                    return true;
                case TRANSACTION_getSpeedLimit:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    long _result8 = this.getSpeedLimit();
                    reply.writeNoException();
                    reply.writeLong(_result8);
                    return true;
                case TRANSACTION_setSpeedLimit:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    this.setSpeedLimit(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isAllowDownload:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    _result = this.isAllowDownload();
                    reply.writeNoException();
                    // Booleans go back as ints, 1 for true and 0 for false, and Proxy compares
                    // against 0 to rebuild them.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_setAllowDownload:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // _result holds the incoming argument here, not a return value; nonzero means
                    // true.
                    _result = 0 != data.readInt();
                    this.setAllowDownload(_result);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isAvoidFrameDrop:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    _result = this.isAvoidFrameDrop();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_setAvoidFrameDrop:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    _result = 0 != data.readInt();
                    this.setAvoidFrameDrop(_result);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSendMessageIntervalNanos:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The long is read into _arg0 and handed on unchanged.
                    _arg0 = data.readLong();
                    this.setSendMessageIntervalNanos(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSendMessageIntervalNanos:
                    data.enforceInterface("com.drasato.xdfdownload.downloader.IDownloadService");
                    _result10 = this.getSendMessageIntervalNanos();
                    reply.writeNoException();
                    reply.writeLong(_result10);
                    return true;
                // The framework sends this code to ask a binder its descriptor; it carries no
                // interface token, so this case answers without enforceInterface.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.drasato.xdfdownload.downloader.IDownloadService");
                    return true;
                default:
                    // Binder handles its own system codes here and returns false for any other
                    // unknown code.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The default lives in one static slot in Proxy shared by every Proxy in the process. The
         * first non-null impl is kept; any later call throws, even one passing null, and passing
         * null while the slot is empty just returns false.
         */
        public static boolean setDefaultImpl(IDownloadService impl) {
            if (IDownloadService.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IDownloadService.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static IDownloadService getDefaultImpl() {
            return IDownloadService.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Client side of the binder: each method marshals its arguments in the order onTransact
         * reads them and waits in transact until the reply arrives.
         */
        private static class Proxy implements IDownloadService {
            /**
             * Every transaction goes through this binder, and asBinder exposes it.
             */
            private IBinder mRemote;
            /**
             * Written only through Stub.setDefaultImpl and read by each Proxy call whose transact
             * returns false.
             */
            public static IDownloadService sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.drasato.xdfdownload.downloader.IDownloadService";
            }

            /**
             * Shows the pattern each Proxy method follows: obtain two pooled Parcels, write the
             * token and arguments, and transact with flags 0 so the call waits for a reply. It
             * then reads the status and any result and recycles both Parcels in finally.
             */
            public void registerDownloadCallback(IDownloadCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // A null callback is sent as a null binder, so the service receives null
                    // rather than this call failing.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // transact returns false when the remote onTransact did not handle the code,
                    // for example a service that knows fewer transaction codes than this client.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_registerDownloadCallback, _data, _reply, 0);
                    // With a default set, the call is replayed on it locally and the reply is
                    // ignored; the return inside try still runs the finally that recycles the
                    // Parcels.
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().registerDownloadCallback(callback);
                        return;
                    }

                    // readException rethrows on the calling thread an exception the service
                    // reported; otherwise it only consumes the status the Stub wrote.
                    _reply.readException();
                } finally {
                    // Recycling returns the Parcels to the pool, and nothing may read them
                    // afterwards, which is why every result is taken out inside the try.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void unregisterDownloadCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // With no arguments, the request holds only the token.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_unregisterDownloadCallback, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().unregisterDownloadCallback();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void registerDownloadTasksChangeCallback(IDownloadTasksChangeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Same null handling as registerDownloadCallback: a null callback becomes a
                    // null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_registerDownloadTasksChangeCallback, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().registerDownloadTasksChangeCallback(callback);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void unregisterDownloadTasksChangeCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // As with the other unregister call, only the token is sent.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_unregisterDownloadTasksChangeCallback, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().unregisterDownloadTasksChangeCallback();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The write order here must match the reads in onTransact: url, targetPath,
             * targetFilename, then the callback binder.
             */
            public void submit(String url, String targetPath, String targetFilename, ISubmitCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    _data.writeString(url);
                    _data.writeString(targetPath);
                    _data.writeString(targetFilename);
                    // A null callback is sent as a null binder and reaches the service as null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_submit, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().submit(url, targetPath, targetFilename, callback);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The result is built from the reply inside the try, before finally recycles the
             * Parcel it is read from.
             */
            public DownloadInfo queryDownloadInfo(long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    _data.writeLong(id);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryDownloadInfo, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().queryDownloadInfo(id);
                        return _result;
                    }

                    _reply.readException();
                    // A 0 marker means the service returned null; otherwise CREATOR reads the
                    // DownloadInfo fields that follow it.
                    if (0 != _reply.readInt()) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The result list is newly built from the reply on each call.
             */
            public List<DownloadInfo> queryActiveDownloadInfoList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryActiveDownloadInfoList, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().queryActiveDownloadInfoList();
                        return _result;
                    }

                    _reply.readException();
                    // createTypedArrayList returns null when the size read is -1, which is how the
                    // Stub sends a null list, and an empty list for size 0.
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public List<DownloadInfo> queryDeletedDownloadInfoList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryDeletedDownloadInfoList, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().queryDeletedDownloadInfoList();
                        return _result;
                    }

                    _reply.readException();
                    // Same decoding as the active list: -1 gives null and 0 gives an empty list.
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public List<DownloadInfo> queryFinishedDownloadInfoList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryFinishedDownloadInfoList, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().queryFinishedDownloadInfoList();
                        return _result;
                    }

                    _reply.readException();
                    // Same decoding as the other list queries.
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void startAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Only the token is sent; the effect on the tasks happens in the service.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_startAll, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().startAll();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void pauseAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Like startAll, the request carries no arguments.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_pauseAll, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().pauseAll();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void startOrResume(long id, boolean isResume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    _data.writeLong(id);
                    // The flag is written as 1 or 0 after the id, the order onTransact reads them.
                    _data.writeInt(isResume ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_startOrResume, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().startOrResume(id, isResume);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void pause(long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The id is the only argument written after the token.
                    _data.writeLong(id);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().pause(id);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void cancel(long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Same wire form as pause, under its own transaction code.
                    _data.writeLong(id);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().cancel(id);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void delete(long id, boolean isDeletePermanent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    _data.writeLong(id);
                    // The flag follows the id, and the Stub reads the two into _arg0 and _arg1 in
                    // that order.
                    _data.writeInt(isDeletePermanent ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_delete, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().delete(id, isDeletePermanent);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setMaxRunningTask(int maxRunningTask) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The value is sent unchecked; any limit is up to the service.
                    _data.writeInt(maxRunningTask);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setMaxRunningTask, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().setMaxRunningTask(maxRunningTask);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public int getMaxRunningTask() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getMaxRunningTask, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().getMaxRunningTask();
                        return _result;
                    }

                    _reply.readException();
                    // Reads the int the Stub wrote after the status; on the fallback path the
                    // default implementation's value is returned instead.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public long getSpeedLimit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getSpeedLimit, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().getSpeedLimit();
                        return _result;
                    }

                    _reply.readException();
                    // The long sits right after the status in the reply.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void setSpeedLimit(long speedLimitKB) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // speedLimitKB is written as a long with no conversion, so the same number
                    // reaches the service's setSpeedLimit.
                    _data.writeLong(speedLimitKB);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setSpeedLimit, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().setSpeedLimit(speedLimitKB);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean isAllowDownload() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isAllowDownload, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().isAllowDownload();
                        return _result;
                    }

                    _reply.readException();
                    // Comparing with 0 turns the Stub's 1 or 0 back into a boolean.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void setAllowDownload(boolean allowDownload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // true goes over the wire as 1 and false as 0.
                    _data.writeInt(allowDownload ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setAllowDownload, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().setAllowDownload(allowDownload);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean isAvoidFrameDrop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isAvoidFrameDrop, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().isAvoidFrameDrop();
                        return _result;
                    }

                    _reply.readException();
                    // Same boolean decoding as isAllowDownload.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void setAvoidFrameDrop(boolean avoidFrameDrop) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // Encoded as 1 or 0 like the other boolean arguments.
                    _data.writeInt(avoidFrameDrop ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setAvoidFrameDrop, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().setAvoidFrameDrop(avoidFrameDrop);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setSendMessageIntervalNanos(long nanos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    // The nanosecond value crosses as a raw long.
                    _data.writeLong(nanos);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setSendMessageIntervalNanos, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().setSendMessageIntervalNanos(nanos);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public long getSendMessageIntervalNanos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.drasato.xdfdownload.downloader.IDownloadService");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getSendMessageIntervalNanos, _data, _reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        _result = IDownloadService.Stub.getDefaultImpl().getSendMessageIntervalNanos();
                        return _result;
                    }

                    _reply.readException();
                    // The long after the status is the implementation's return value.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

    /**
     * Does nothing in each void method and returns null, 0 or false from the others; handed to
     * setDefaultImpl, it makes Proxy calls the remote side does not handle quietly do nothing.
     */
    public static class Default implements IDownloadService {
        public Default() {
        }

        public void registerDownloadCallback(IDownloadCallback callback) throws RemoteException {
        }

        public void unregisterDownloadCallback() throws RemoteException {
        }

        public void registerDownloadTasksChangeCallback(IDownloadTasksChangeCallback callback) throws RemoteException {
        }

        public void unregisterDownloadTasksChangeCallback() throws RemoteException {
        }

        public void submit(String url, String targetPath, String targetFilename, ISubmitCallback callback) throws RemoteException {
        }

        /**
         * A Proxy call that falls back here returns null, the same value a caller gets when the
         * service itself has no record.
         */
        public DownloadInfo queryDownloadInfo(long id) throws RemoteException {
            return null;
        }

        /**
         * Fallback callers receive null here, not an empty list.
         */
        public List<DownloadInfo> queryActiveDownloadInfoList() throws RemoteException {
            return null;
        }

        public List<DownloadInfo> queryDeletedDownloadInfoList() throws RemoteException {
            return null;
        }

        public List<DownloadInfo> queryFinishedDownloadInfoList() throws RemoteException {
            return null;
        }

        public void startAll() throws RemoteException {
        }

        public void pauseAll() throws RemoteException {
        }

        public void startOrResume(long id, boolean isResume) throws RemoteException {
        }

        public void pause(long id) throws RemoteException {
        }

        public void cancel(long id) throws RemoteException {
        }

        public void delete(long id, boolean isDeletePermanent) throws RemoteException {
        }

        public void setMaxRunningTask(int maxRunningTask) throws RemoteException {
        }

        /**
         * Fallback callers see 0 instead of the service's real setting.
         */
        public int getMaxRunningTask() throws RemoteException {
            return 0;
        }

        public long getSpeedLimit() throws RemoteException {
            return 0L;
        }

        public void setSpeedLimit(long speedLimitKB) throws RemoteException {
        }

        public boolean isAllowDownload() throws RemoteException {
            return false;
        }

        public void setAllowDownload(boolean allowDownload) throws RemoteException {
        }

        public boolean isAvoidFrameDrop() throws RemoteException {
            return false;
        }

        public void setAvoidFrameDrop(boolean avoidFrameDrop) throws RemoteException {
        }

        public void setSendMessageIntervalNanos(long nanos) throws RemoteException {
        }

        public long getSendMessageIntervalNanos() throws RemoteException {
            return 0L;
        }

        /**
         * Returns null because Default is backed by no binder, so it cannot be passed across
         * processes.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
