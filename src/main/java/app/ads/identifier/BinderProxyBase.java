package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for client-side proxies that call a remote binder.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;

    public BinderProxyBase(IBinder iBinder) {
        remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Transact a method on this remote binder. The data parcel is always recycled.
     *
     * @param code The transact code.
     * @param data The parcel to send.
     * @return Parcel The parcel that was received.
     * @throws RemoteException If there was a failure communicating with the remote binder.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        // On success the caller owns the returned reply and must recycle it; on a RuntimeException
        // it is recycled here before rethrowing.
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
