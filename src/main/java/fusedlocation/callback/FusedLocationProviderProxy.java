/*
 * Client-side proxy for FusedLocationProviderApi. Each method fills a Parcel from obtainData with
 * its arguments in a fixed order and sends it under a numbered transaction code. One-way calls use
 * transactVoid, while getLastLocation and both current-location calls use transactWithReply, read
 * the reply and recycle it before returning. The field order and codes must match what the
 * receiving side reads, so changing either one breaks that call.
 */
package fusedlocation.callback;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.CancelToken;
import common.CancelTokenProxy;

import com.google.android.gms.location.LocationRequest;

import locationapi.CurrentLocationQuery;
import locationapi.LocationQuery;
import locationapi.LocationSettingsQuery;

public final class FusedLocationProviderProxy
        extends ComposeGameViewModel implements FusedLocationProviderApi {

    public FusedLocationProviderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final Location getLastLocation()
            throws RemoteException {
        Parcel reply = transactWithReply(7, obtainData());
        // The Location is read out before recycle, because a Parcel must not be touched once it is
        // recycled; it can come back null.
        Location locationCard = (Location) LoginViaGoogleUseCase.readTypedObject(reply, Location.CREATOR);
        reply.recycle();
        return locationCard;
    }

    @Override
    public final void requestLocationUpdates(FetchListProvider fetchListProvider, LocationRequest locationRequest, EditProductDetailsContent editProductDetailsContent)
            throws RemoteException {
        // Wire order is provider, then request, then the callback binder.
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, fetchListProvider);
        LoginViaGoogleUseCase.writeTypedObject(data, locationRequest);
        // A null editProductDetailsContent throws NullPointerException here, before any
        // transaction is sent.
        data.writeStrongBinder(editProductDetailsContent.asBinder());
        transactVoid(88, data);
    }

    @Override
    public final void requestLocationSettings(LocationSettingsQuery settingsQuery, ScantronViewModel scantronViewModel)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, settingsQuery);
        data.writeStrongBinder(scantronViewModel);
        // A null string is written as the last field, so the layout stays fixed even with no value
        // to pass.
        data.writeString(null);
        transactVoid( 63, data);
    }

    @Override
    public final CancelToken getCurrentLocationLegacy(CurrentLocationQuery currentQuery, DailyRewardComposeCTAsViewModel pCallback)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, currentQuery);
        // The callback goes straight in as a binder, where the newer calls go through asBinder.
        data.writeStrongBinder(pCallback);
        Parcel reply = transactWithReply(87, data);
        // The reply holds the cancel token as a strong binder, or null when the service sends
        // none.
        IBinder binder = reply.readStrongBinder();
        // Touches the stub class before the binder is resolved.
        int stubId = CancelToken.Stub.stubId;
        CancelToken iCancelToken;
        if (binder == null) {
            iCancelToken = null;
        } else {
            // Same-process binders give the local object, others get a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            iCancelToken = localInterface instanceof CancelToken ? (CancelToken) localInterface
                    : new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken");
        }
        // Recycling comes only after the binder has been read, and the IBinder reference stays
        // usable afterwards.
        reply.recycle();
        return iCancelToken;
    }

    @Override
    public final void removeLocationUpdates(FetchListProvider fetchListProvider, EditProductDetailsContent editProductDetailsContent)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, fetchListProvider);
        // Same layout as requestLocationUpdates without the LocationRequest.
        data.writeStrongBinder(editProductDetailsContent.asBinder());
        transactVoid(89, data);
    }

    @Override
    public final CancelToken getCurrentLocation(CurrentLocationQuery currentQuery, FetchListProvider fetchListProvider)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, currentQuery);
        LoginViaGoogleUseCase.writeTypedObject(data, fetchListProvider);
        // Reply handling matches getCurrentLocationLegacy, but both arguments here are typed
        // objects rather than a raw callback binder.
        Parcel reply = transactWithReply(92, data);
        IBinder binder = reply.readStrongBinder();
        // Touches the stub class before the binder is resolved.
        int stubId = CancelToken.Stub.stubId;
        CancelToken iCancelToken;
        if (binder == null) {
            iCancelToken = null;
        } else {
            // Same-process binders give the local object, others get a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            iCancelToken = localInterface instanceof CancelToken ? (CancelToken) localInterface
                    : new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken");
        }
        reply.recycle();
        return iCancelToken;
    }

    @Override
    public final void removeLocationUpdatesLegacy(LocationQuery locationQuery, FetchListProvider fetchListProvider)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, locationQuery);
        LoginViaGoogleUseCase.writeTypedObject(data, fetchListProvider);
        // The legacy removal sends two typed objects and no callback binder.
        transactVoid(90, data);
    }

    @Override
    public final void requestLocationUpdatesLegacy(LocationQuery locationQuery, DailyRewardComposeCTAsViewModel pCallback)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, locationQuery);
        data.writeStrongBinder(pCallback);
        transactVoid( 82, data);
    }

    @Override
    public final void setMockMode(DefaultAction defaultAction)
            throws RemoteException {
        Parcel data = obtainData();
        LoginViaGoogleUseCase.writeTypedObject(data, defaultAction);
        // The mock-mode setting travels as one typed object with no reply.
        transactVoid( 59, data);
    }
}
