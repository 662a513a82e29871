/*
 * Client-side proxy: each onTablesInvalidated call writes the interface token and the table names
 * into a pooled Parcel and sends it over the held binder.
 */
package app.db.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationCallbackProxy implements MultiInstanceInvalidationCallback {
    /**
     * Must be assigned before use; asBinder returns it as is.
     */
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    @Override // app.db.room.MultiInstanceInvalidationCallback
    public final void onTablesInvalidated(String[] tables) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            obtain.writeStringArray(tables);
            // Transaction code 1 selects the method; a null reply and flag 1, one-way, return
            // without waiting for the receiver.
            binder.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
