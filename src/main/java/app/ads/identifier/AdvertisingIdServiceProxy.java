/*
 * Implements the advertising ID calls on the client side. Each method writes the service's
 * interface token into a fresh parcel and passes it to the inherited transact with its own code
 * (1, 6 or 2). It then reads one value from the reply and recycles the reply. transact recycles
 * the request parcel itself, so no method touches it after the call.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy of {@link AdvertisingIdService} that turns each call into a binder transaction.
 */
public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {


    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transact(1, data);
        String id = reply.readString();
        reply.recycle();
        return id;
    }


    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transact(6, data);
        int flags = ServiceFlags.TRANSACT_FLAG;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }


    @Override
    public final boolean isAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int flags = ServiceFlags.TRANSACT_FLAG;
        // Only this call sends an argument: the int 1, written after the token.
        data.writeInt(1);
        Parcel reply = transact(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
