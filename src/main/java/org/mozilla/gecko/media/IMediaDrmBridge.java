/*
 * Defines a DRM bridge interface that Android Binder carries between processes.
 * IMediaDrmBridgeProxy writes each call into a Parcel, and IMediaDrmBridgeStub.onTransact reads
 * the arguments back in the same order before calling the implementation. sendKeyRequest,
 * sendMessage, closeSession and release are one-way: the caller does not wait and receives no
 * result or exception from them. setCallbacks and provideResponse block until the receiver
 * replies, and a reported exception is rethrown to the caller. Both sides rely on the shared
 * TRANSACTION_ codes and on matching argument order.
 */
package org.mozilla.gecko.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void, so information flows back only through the callbacks object
 * registered with setCallbacks.
 */
public interface IMediaDrmBridge extends IInterface
{
    void setCallbacks(org.mozilla.gecko.media.IMediaDrmBridgeCallbacks callbacks) throws RemoteException;
    void sendKeyRequest(int eventType, int event, String sessionID, byte[] data) throws RemoteException;
    void sendMessage(int streamId, String sessionID, byte[] data) throws RemoteException;
    void closeSession(int streamId, String sessionID) throws RemoteException;
    void release() throws RemoteException;
    void provideResponse(byte[] data) throws RemoteException;

    /**
     * Receiving-side base class: a concrete bridge extends it and implements the methods, and
     * Binder delivers incoming calls to onTransact.
     */
    abstract class IMediaDrmBridgeStub extends Binder implements org.mozilla.gecko.media.IMediaDrmBridge
    {
        public static final int NO_FLAGS = 0;
        /**
         * Checked by enforceInterface before any argument is read, so a parcel for another
         * interface is rejected.
         */
        private static final String DESCRIPTOR = "org.mozilla.gecko.media.IMediaDrmBridge";
        /**
         * Both classes here share these codes; a peer has to number the calls the same way.
         */
        static final int TRANSACTION_setCallbacks = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendKeyRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_closeSession = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_provideResponse = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Caller-side implementation whose remote field must be set before use; each method writes
         * the descriptor and then the arguments in declaration order.
         */
        public static final class IMediaDrmBridgeProxy implements org.mozilla.gecko.media.IMediaDrmBridge
        {
            public android.os.IBinder remote;
            @Override
            public final void sendKeyRequest(int eventType, int event, String sessionID, byte[] data) throws android.os.RemoteException
            {
                // The request parcel is named data0 because the method's byte array parameter
                // already uses the name data.
                final Parcel data0 = Parcel.obtain();
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeInt(eventType);
                    data0.writeInt(event);
                    data0.writeString(sessionID);
                    // Writes the length and then the bytes; a null array is written as a negative
                    // length, and createByteArray turns that back into null.
                    data0.writeByteArray(data);
                    // FLAG_ONEWAY with a null reply, so this returns without waiting and a failure
                    // on the receiving side never reaches the caller.
                    remote.transact(TRANSACTION_sendKeyRequest, data0, null, FLAG_ONEWAY);
                } finally {
                    data0.recycle();
                }
            }

            @Override
            public final void sendMessage(int streamId, String sessionID, byte[] data) throws android.os.RemoteException
            {
                final Parcel data0 = Parcel.obtain();
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeInt(streamId);
                    data0.writeString(sessionID);
                    data0.writeByteArray(data);
                    remote.transact(TRANSACTION_sendMessage, data0, null, FLAG_ONEWAY);
                } finally {
                    data0.recycle();
                }
            }

            @Override
            public final void closeSession(int streamId, String sessionID) throws android.os.RemoteException
            {
                final Parcel data0 = Parcel.obtain();
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeInt(streamId);
                    data0.writeString(sessionID);
                    remote.transact(TRANSACTION_closeSession, data0, null, FLAG_ONEWAY);
                } finally {
                    data0.recycle();
                }
            }

            @Override
            public final void release() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // release is one-way too, so it can return before the receiver has finished
                    // releasing.
                    remote.transact(TRANSACTION_release, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void provideResponse(byte[] data) throws android.os.RemoteException
            {
                final Parcel data0 = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeByteArray(data);
                    // Unlike the other data-carrying calls, this one blocks, so the caller knows
                    // the receiver has handled the response before continuing.
                    remote.transact(TRANSACTION_provideResponse, data0, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data0.recycle();
                }
            }

            @Override
            public final void setCallbacks(org.mozilla.gecko.media.IMediaDrmBridgeCallbacks callbacks) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Passes the callbacks as a binder reference that the receiver can call back
                    // through; null arrives as null.
                    data.writeStrongInterface(callbacks);
                    remote.transact(TRANSACTION_setCallbacks, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final android.os.IBinder asBinder()
            {
                return remote;
            }
        }

        public final android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Token check limited to application call codes, because system codes such as
            // INTERFACE_TRANSACTION carry no token.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            // Answers Binder's interface query with the descriptor instead of dispatching a call.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            switch (code) {
                case TRANSACTION_setCallbacks: {
                    org.mozilla.gecko.media.IMediaDrmBridgeCallbacks callbacks;
                    final android.os.IBinder tmp0_ = data.readStrongBinder();
                    if (tmp0_ == null) {
                        callbacks = null;
                    } else {
                        // Uses the callbacks object directly when it lives in this process.
                        // Otherwise it wraps the binder in a proxy whose remote field is set
                        // before use.
                        final android.os.IInterface tmp1_ = tmp0_.queryLocalInterface("org.mozilla.gecko.media.IMediaDrmBridgeCallbacks");
                        if (tmp1_ != null && tmp1_ instanceof org.mozilla.gecko.media.IMediaDrmBridgeCallbacks) {
                            callbacks = (org.mozilla.gecko.media.IMediaDrmBridgeCallbacks) tmp1_;
                        } else {
                            final org.mozilla.gecko.media.IMediaDrmBridgeCallbacks.IMediaDrmBridgeCallbacksStub.IMediaDrmBridgeCallbacksProxy tmp1_0 = new org.mozilla.gecko.media.IMediaDrmBridgeCallbacks.IMediaDrmBridgeCallbacksStub.IMediaDrmBridgeCallbacksProxy();
                            tmp1_0.remote = tmp0_;
                            callbacks = tmp1_0;
                        }
                    }
                    setCallbacks(callbacks);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendKeyRequest: {
                    int eventType;
                    eventType = data.readInt();
                    int event;
                    event = data.readInt();
                    String sessionID;
                    sessionID = data.readString();
                    byte[] data_;
                    // The local is named data_ because data is already the incoming parcel;
                    // createByteArray reads the length that writeByteArray wrote.
                    data_ = data.createByteArray();
                    sendKeyRequest(eventType, event, sessionID, data_);
                    // One-way case, so nothing is written to reply and the caller is not waiting.
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    int streamId;
                    streamId = data.readInt();
                    String sessionID;
                    sessionID = data.readString();
                    byte[] data_;
                    data_ = data.createByteArray();
                    sendMessage(streamId, sessionID, data_);
                    return true;
                }
                case TRANSACTION_closeSession: {
                    int streamId;
                    streamId = data.readInt();
                    String sessionID;
                    sessionID = data.readString();
                    closeSession(streamId, sessionID);
                    return true;
                }
                // Writes no reply, matching the proxy's one-way release.
                case TRANSACTION_release: {
                    release();
                    return true;
                }
                case TRANSACTION_provideResponse: {
                    byte[] data_;
                    data_ = data.createByteArray();
                    provideResponse(data_);
                    // Only this case and setCallbacks write an exception header, because only
                    // their callers wait and call readException.
                    reply.writeNoException();
                    return true;
                }
            }
            // Unmatched codes, including Binder's other system codes, go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
