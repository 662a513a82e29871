/*
 * Defines a codec interface that Android Binder carries between processes. On the calling side,
 * ICodecProxy packs each call into a Parcel and sends it with a TRANSACTION_ code. On the
 * receiving side, ICodecStub.onTransact unpacks the arguments in the same order and calls the
 * concrete implementation. Both sides depend on the shared codes and on matching field order;
 * nullable Parcelable values travel through ParcelHelper's presence marker. releaseSample and skip
 * are one-way, so the caller neither waits nor sees their outcome, while every other call blocks
 * until a reply arrives.
 */
package org.mozilla.gecko.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because the target may live in another process. The caller
 * then sees a dead target or a failed transaction as this checked exception instead of a return
 * value.
 */
public interface ICodec extends IInterface
{
    /**
     * info works as an in/out argument: the receiver writes it back after configuring, and the
     * proxy reads those values into the caller's same object.
     */
    boolean configure(payload.ParcelablePayload info, org.mozilla.gecko.gfx.GeckoSurface surface, int flags, String drmStubId) throws RemoteException;
    void start() throws RemoteException;
    void stop() throws RemoteException;
    void flush() throws RemoteException;
    void release() throws RemoteException;
    boolean isPrepared() throws RemoteException;
    boolean isInputReady() throws RemoteException;
    void queueSample(org.mozilla.gecko.media.Sample sample, boolean isEOS) throws RemoteException;
    /**
     * Can return null; the receiving side encodes null as a 0 marker and readParcelable turns that
     * back into null.
     */
    org.mozilla.gecko.media.Sample getSample(int flags) throws RemoteException;
    void releaseSample(org.mozilla.gecko.media.Sample sample) throws RemoteException;
    void skip(int samples) throws RemoteException;
    boolean isOutputReady() throws RemoteException;
    org.mozilla.gecko.media.SampleBuffer getInputBuffer(int index) throws RemoteException;
    org.mozilla.gecko.media.SampleBuffer getOutputBuffer(int index) throws RemoteException;
    void setCallbacks(org.mozilla.gecko.media.ICodecCallbacks callbacks) throws RemoteException;

    /**
     * Puts one int before each Parcelable so that null survives the trip: 1 means an object
     * follows, 0 means nothing follows.
     */
    final class ParcelHelper
    {
        /**
         * Reads the marker and calls the creator only when it is non-zero. For example, a reply
         * holding 0 yields null without reading any further field.
         */
        public static <T> T readParcelable(Parcel source, Parcelable.Creator<T> creator) {
            return ((0 != source.readInt()) ? creator.createFromParcel(source) : null);
        }

        /**
         * Must mirror readParcelable exactly, because the reader treats any non-zero int as the
         * start of an object's fields.
         */
        public static void writeParcelable(Parcel dest, Parcelable val, int flags) {
            if (val != null) {
                dest.writeInt(1);
                val.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }
    }

    /**
     * Receiving-side base class: a concrete codec extends it and implements the ICodec methods,
     * and Binder delivers incoming calls through onTransact.
     */
    abstract class ICodecStub extends Binder implements org.mozilla.gecko.media.ICodec
    {
        /**
         * Serves both as transact flags, where 0 means a normal blocking call, and as Parcelable
         * write flags.
         */
        public static final int NO_FLAGS = 0;
        /**
         * Written first into every request and checked by onTransact, so a parcel meant for
         * another interface is rejected before any argument is read.
         */
        private static final String DESCRIPTOR = "org.mozilla.gecko.media.ICodec";
        /**
         * The codes number calls upward from FIRST_CALL_TRANSACTION, in an order that is not the
         * declaration order. The proxy and onTransact read the same constants, so a peer must use
         * the same numbers and argument order.
         */
        static final int TRANSACTION_setCallbacks = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_configure = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isOutputReady = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isInputReady = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isPrepared = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_flush = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getSample = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_releaseSample = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getInputBuffer = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getOutputBuffer = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_queueSample = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_skip = IBinder.FIRST_CALL_TRANSACTION + 14;

        /**
         * Caller-side implementation: each method writes the descriptor and arguments, transacts
         * with remote, and for blocking calls reads an exception header and then any result.
         */
        public static final class ICodecProxy implements org.mozilla.gecko.media.ICodec
        {
            /**
             * Has to be assigned before any method is called, because every method transacts
             * through it and asBinder returns it.
             */
            public android.os.IBinder remote;
            @Override
            public final boolean configure(payload.ParcelablePayload info, org.mozilla.gecko.gfx.GeckoSurface surface, int flags, String drmStubId) throws android.os.RemoteException
            {
                // Parcels come from a shared pool, and the finally block returns both of them even
                // when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean _retMarshalled_ = true;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(data, info, NO_FLAGS);
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(data, surface, NO_FLAGS);
                    data.writeInt(flags);
                    data.writeString(drmStubId);
                    remote.transact(TRANSACTION_configure, data, reply, NO_FLAGS);
                    // Rethrows an exception that the receiver recorded in the reply. When it finds
                    // none, it leaves the reply positioned at the result fields.
                    reply.readException();
                    // The reply holds the boolean result as an int, then the presence marker and
                    // fields of the written-back info. These reads must happen in that order.
                    _retMarshalled_ = reply.readInt() != 0;
                    if (0 != reply.readInt()) {
                        // Overwrites the caller's own info object with the receiver's values
                        // instead of creating a new one.
                        info.readFromParcel(reply);
                    }
                } finally {
                    // Neither parcel may be touched after it is recycled, so every result has to
                    // be read out before this point.
                    reply.recycle();
                    data.recycle();
                }
                return _retMarshalled_;
            }

            @Override
            public final void start() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_start, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void stop() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void flush() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_flush, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void release() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_release, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isPrepared() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean _retMarshalled_ = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isPrepared, data, reply, NO_FLAGS);
                    reply.readException();
                    _retMarshalled_ = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retMarshalled_;
            }

            @Override
            public final boolean isInputReady() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean _retMarshalled_ = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isInputReady, data, reply, NO_FLAGS);
                    reply.readException();
                    _retMarshalled_ = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retMarshalled_;
            }

            @Override
            public final void queueSample(org.mozilla.gecko.media.Sample sample, boolean isEOS) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(data, sample, NO_FLAGS);
                    // Booleans travel as int 1/0, and onTransact decodes them with != 0.
                    data.writeInt(isEOS ? 1 : 0);
                    remote.transact(TRANSACTION_queueSample, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final org.mozilla.gecko.media.Sample getSample(int flags) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                org.mozilla.gecko.media.Sample _retValue = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getSample, data, reply, NO_FLAGS);
                    reply.readException();
                    // Takes the marker and the Sample fields from the reply; this null-aware read
                    // matches writeParcelable on the receiving side.
                    _retValue = org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(reply, org.mozilla.gecko.media.Sample.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retValue;
            }

            @Override
            public final void releaseSample(org.mozilla.gecko.media.Sample sample) throws android.os.RemoteException
            {
                // One-way call, so no reply parcel is obtained.
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(data, sample, NO_FLAGS);
                    // FLAG_ONEWAY with a null reply returns without waiting, so the caller never
                    // learns whether the release failed. The receiving case writes no reply to
                    // match.
                    remote.transact(TRANSACTION_releaseSample, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void skip(int samples) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(samples);
                    // One-way like releaseSample; samples is sent as given, and any count is
                    // passed through to the receiver.
                    remote.transact(TRANSACTION_skip, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final boolean isOutputReady() throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean _retMarshalled_ = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isOutputReady, data, reply, NO_FLAGS);
                    reply.readException();
                    _retMarshalled_ = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retMarshalled_;
            }

            @Override
            public final org.mozilla.gecko.media.SampleBuffer getInputBuffer(int index) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                org.mozilla.gecko.media.SampleBuffer _retValue = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    remote.transact(TRANSACTION_getInputBuffer, data, reply, NO_FLAGS);
                    reply.readException();
                    // Returns null when the receiver answered with a 0 marker, which happens when
                    // its getInputBuffer returned null.
                    _retValue = org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(reply, org.mozilla.gecko.media.SampleBuffer.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retValue;
            }

            @Override
            public final org.mozilla.gecko.media.SampleBuffer getOutputBuffer(int index) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                org.mozilla.gecko.media.SampleBuffer _retValue = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    remote.transact(TRANSACTION_getOutputBuffer, data, reply, NO_FLAGS);
                    reply.readException();
                    _retValue = org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(reply, org.mozilla.gecko.media.SampleBuffer.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _retValue;
            }

            @Override
            public final void setCallbacks(org.mozilla.gecko.media.ICodecCallbacks callbacks) throws android.os.RemoteException
            {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends callbacks as a binder object instead of flattened data, so the
                    // receiver can later call back into it; null is allowed and arrives as null.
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
                // Lets this proxy be passed on as a Binder argument, which hands over the same
                // remote reference.
                return remote;
            }
        }

        /**
         * On the receiving side, the stub itself is the Binder object, and a local caller's
         * queryLocalInterface can find it without marshalling.
         */
        public final android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Checks the token only for application call codes. System codes such as
            // INTERFACE_TRANSACTION carry no token, and for those this check would fail.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            // Answers Binder's interface query with the descriptor, letting a caller find out
            // which interface this object implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            switch (code) {
                case TRANSACTION_setCallbacks: {
                    org.mozilla.gecko.media.ICodecCallbacks callbacks;
                    // A null binder means the caller passed null callbacks, and setCallbacks
                    // receives null.
                    final android.os.IBinder tmp0_ = data.readStrongBinder();
                    if (tmp0_ == null) {
                        callbacks = null;
                    } else {
                        // When the callbacks object lives in this same process, it is used
                        // directly and calls skip marshalling. When it does not, a proxy wraps the
                        // binder.
                        final android.os.IInterface tmp1_ = tmp0_.queryLocalInterface("org.mozilla.gecko.media.ICodecCallbacks");
                        if (tmp1_ != null && tmp1_ instanceof org.mozilla.gecko.media.ICodecCallbacks) {
                            callbacks = (org.mozilla.gecko.media.ICodecCallbacks) tmp1_;
                        } else {
                            // The proxy's remote field has to be set right away, because every
                            // callback goes through it.
                            final org.mozilla.gecko.media.ICodecCallbacks.ICodecCallbacksStub.ICodecCallbacksProxy tmp1_0 = new org.mozilla.gecko.media.ICodecCallbacks.ICodecCallbacksStub.ICodecCallbacksProxy();
                            tmp1_0.remote = tmp0_;
                            callbacks = tmp1_0;
                        }
                    }
                    setCallbacks(callbacks);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_configure: {
                    payload.ParcelablePayload info;
                    // Arguments are read in exactly the order ICodecProxy.configure wrote them:
                    // info, surface, flags, drmStubId.
                    info = (payload.ParcelablePayload) org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(data, payload.ParcelablePayload.CREATOR);
                    org.mozilla.gecko.gfx.GeckoSurface surface;
                    surface = (org.mozilla.gecko.gfx.GeckoSurface) org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(data, org.mozilla.gecko.gfx.GeckoSurface.CREATOR);
                    int flags_ = data.readInt();
                    String drmStubId = data.readString();
                    final boolean _tmp0_ = configure(info, surface, flags_, drmStubId);
                    // The header comes before the result so that the proxy's readException finds
                    // it first.
                    reply.writeNoException();
                    reply.writeInt(_tmp0_ ? 1 : 0);
                    // PARCELABLE_WRITE_RETURN_VALUE marks info as a returned value. Writing it
                    // back is what makes the proxy's readFromParcel see the implementation's
                    // changes.
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(reply, info, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_isOutputReady: {
                    final boolean _tmp0_ = isOutputReady();
                    reply.writeNoException();
                    reply.writeInt(_tmp0_ ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isInputReady: {
                    final boolean _tmp0_ = isInputReady();
                    reply.writeNoException();
                    reply.writeInt(_tmp0_ ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPrepared: {
                    final boolean _tmp0_ = isPrepared();
                    reply.writeNoException();
                    reply.writeInt(_tmp0_ ? 1 : 0);
                    return true;
                }
                case TRANSACTION_start: {
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_flush: {
                    flush();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSample: {
                    org.mozilla.gecko.media.Sample _tmp0_;
                    int flags_;
                    flags_ = data.readInt();
                    _tmp0_ = getSample(flags_);
                    reply.writeNoException();
                    // A null Sample is written as a single 0 marker, and ICodecProxy.getSample
                    // then returns null.
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(reply, _tmp0_, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_releaseSample: {
                    org.mozilla.gecko.media.Sample sample;
                    sample = (org.mozilla.gecko.media.Sample) org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(data, org.mozilla.gecko.media.Sample.CREATOR);
                    // One-way case: no exception header or result is written, because the caller
                    // supplied no reply and is not waiting.
                    releaseSample(sample);
                    return true;
                }
                case TRANSACTION_skip: {
                    int samples;
                    samples = data.readInt();
                    // One-way like releaseSample, so nothing goes into the reply.
                    skip(samples);
                    return true;
                }
                case TRANSACTION_getInputBuffer: {
                    org.mozilla.gecko.media.SampleBuffer _tmp0_;
                    int index;
                    index = data.readInt();
                    _tmp0_ = getInputBuffer(index);
                    reply.writeNoException();
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(reply, _tmp0_, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getOutputBuffer: {
                    org.mozilla.gecko.media.SampleBuffer _tmp0_;
                    int index;
                    index = data.readInt();
                    _tmp0_ = getOutputBuffer(index);
                    reply.writeNoException();
                    org.mozilla.gecko.media.ICodec.ParcelHelper.writeParcelable(reply, _tmp0_, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_queueSample: {
                    org.mozilla.gecko.media.Sample sample;
                    sample = (org.mozilla.gecko.media.Sample) org.mozilla.gecko.media.ICodec.ParcelHelper.readParcelable(data, org.mozilla.gecko.media.Sample.CREATOR);
                    boolean isEOS;
                    // Reverses the proxy's 1/0 encoding; any non-zero int counts as end of stream.
                    isEOS = data.readInt() != 0;
                    queueSample(sample, isEOS);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes that match no case, including Binder's other system codes, go to Binder's
            // default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
