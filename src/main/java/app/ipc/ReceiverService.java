/*
 * Defines a Binder interface with one call that sends a Bundle and gets back an int. asInterface
 * returns the local implementation when the binder lives in this process. Otherwise it returns a
 * Proxy that packs the call into Parcels and sends it through transact.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    public int sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements ReceiverService {
        public static final int TRANSACTION_sendBundle = 0;

        /**
         * Returns null for a null binder. The descriptor string checked here must match the one
         * Proxy writes as its interface token.
         */
        public static ReceiverService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iIn == null || !(iIn instanceof ReceiverService)) {
                Proxy proxy = new Proxy();
                proxy.remote = obj;
                return proxy;
            }
            return (ReceiverService) iIn;
        }

        public static final class Proxy implements ReceiverService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 written before the bundle marks it as present in the parcel layout;
                    // bundle itself must not be null, or writeToParcel throws.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int i = Stub.TRANSACTION_sendBundle;
                    }
                    // readException rethrows any exception the remote side reported before the int
                    // result is read, and the finally block recycles both parcels even when the
                    // call fails.
                    reply.readException();
                    int _result = reply.readInt();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
