/*
 * Callback interface the location service calls through binder: onResult hands over a
 * PersonalRecord2, and onCleared carries no data.
 */
package fusedlocation.callback;

import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationProviderCallback
        extends IInterface {
    void onCleared()
            throws RemoteException;

    void onResult(PersonalRecord2 result)
            throws RemoteException;
}
