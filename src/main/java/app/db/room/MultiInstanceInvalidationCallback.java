/*
 * Binder interface for telling a callback which tables were invalidated.
 */
package app.db.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * Written as the interface token on each transaction.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] tables) throws RemoteException;
}
