/*
 * Binder interface for requesting install referrer details as a Bundle. Stub's nested Proxy wraps
 * a remote IBinder and turns requestInstallReferrer into a transaction: it writes the interface
 * token, a presence marker and the request bundle, sends them, rethrows any exception the service
 * reports, and unparcels the reply bundle.
 */
package app.referrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ipc.IpcConstantsKt;
import app.binder.ipc.RemoteBinderStub;
import app.binder.ipc.RemoteBinderWrapper;

public interface InstallReferrerService extends IInterface {

    Bundle requestInstallReferrer(Bundle request) throws RemoteException;

    abstract class Stub extends RemoteBinderStub implements InstallReferrerService {

        public static final int TRANSACTION_REQUEST = 0;

        // -------------------------------------------------------
        // Proxy
        // -------------------------------------------------------
        public static final class Proxy
                extends RemoteBinderWrapper
                implements InstallReferrerService {

            public Proxy(IBinder base) {
                super(base);
            }

            @Override
            public Bundle requestInstallReferrer(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(
                        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

                int flags = IpcConstantsKt.DEFAULT_FLAGS;
                // The 1 marks the request bundle as present; the request must be non-null, since
                // writeToParcel is called on it directly.
                data.writeInt(1);
                request.writeToParcel(data, 0);

                Parcel reply = Parcel.obtain();

                try {
                    // transact blocks until the reply parcel is filled; readException then
                    // rethrows any exception the service wrote into the reply.
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    // On a RuntimeException the reply parcel is recycled before rethrowing;
                    // finally recycles the data parcel on every path.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }

                // A leading 0 in the reply means the service returned a null bundle, so null is
                // returned; any other value means a bundle follows.
                Bundle _result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
                reply.recycle();

                return _result;
            }
        }
    }
}
