package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the advertising ID service.
 */
public interface AdvertisingIdService extends IInterface {

    /**
     * Gets the current advertising ID.
     *
     * @return The advertising ID.
     */
    String getId() throws RemoteException;


    /**
     * Determines if a user has limit ad tracking enabled.
     *
     * @return Whether or not the user has limit ad tracking enabled.
     */
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    /**
     * Determines if a user has ad tracking enabled.
     *
     * @return Whether or not the user has ad tracking enabled.
     */
    boolean isAdTrackingEnabled() throws RemoteException;
}
