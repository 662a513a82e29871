/*
 * Declares the binder-facing interface to the fused location service, and every method may throw
 * RemoteException because it extends IInterface. Callers pass query or request objects together
 * with listener or callback objects. They get back nothing, a Location, or a CancelToken for the
 * two current-location calls. Four methods carry @Deprecated, while removeLocationUpdatesLegacy
 * does not.
 */
package fusedlocation.callback;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import common.CancelToken;

import com.google.android.gms.location.LocationRequest;

import locationapi.CurrentLocationQuery;
import locationapi.LocationQuery;
import locationapi.LocationSettingsQuery;

public interface FusedLocationProviderApi
        extends IInterface {
    /**
     * The returned CancelToken lets the caller abandon the pending request;
     * FusedLocationProviderProxy returns null when the reply holds no binder.
     */
    CancelToken getCurrentLocation(CurrentLocationQuery currentQuery, FetchListProvider fetchListProvider)
            throws RemoteException;

    @Deprecated
    CancelToken getCurrentLocationLegacy(CurrentLocationQuery currentQuery, DailyRewardComposeCTAsViewModel pCallback)
            throws RemoteException;

    @Deprecated
    Location getLastLocation()
            throws RemoteException;

    /**
     * Takes the same provider and callback pair as requestLocationUpdates, without the
     * LocationRequest.
     */
    void removeLocationUpdates(FetchListProvider fetchListProvider, EditProductDetailsContent editProductDetailsContent)
            throws RemoteException;

    void removeLocationUpdatesLegacy(LocationQuery locationQuery, FetchListProvider fetchListProvider)
            throws RemoteException;

    void requestLocationSettings(LocationSettingsQuery settingsQuery, ScantronViewModel scantronViewModel)
            throws RemoteException;

    void requestLocationUpdates(FetchListProvider fetchListProvider, LocationRequest locationRequest, EditProductDetailsContent editProductDetailsContent)
            throws RemoteException;

    @Deprecated
    void requestLocationUpdatesLegacy(LocationQuery locationQuery, DailyRewardComposeCTAsViewModel pCallback)
            throws RemoteException;

    @Deprecated
    void setMockMode(DefaultAction defaultAction)
            throws RemoteException;
}
