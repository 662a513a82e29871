/*
 * Dispatches incoming binder transactions to the callback methods by code, reading a Status and a
 * response from the parcel for each one.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ModuleInstallCallbacksStub extends ut0.b_2 implements ModuleInstallCallbacks {

    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Code 1 carries a Status and an et0.a_2 availability response and goes to
            // onAvailabilityChecked; returning true marks the transaction as handled.
            case 1:
                Status availabilityStatus = (Status) ut0.c_2.a(parcel, Status.CREATOR);
                et0.a_2 moduleAvailabilityResponse = (et0.a_2) ut0.c_2.a(parcel, et0.a_2.CREATOR);
                ut0.c_2.b(parcel);
                onAvailabilityChecked(availabilityStatus, moduleAvailabilityResponse);
                return true;
            // Code 2 carries a Status and an et0.c_2 install response and goes to
            // onInstallComplete.
            case 2:
                Status status = (Status) ut0.c_2.a(parcel, Status.CREATOR);
                et0.c_2 moduleInstallResponse = (et0.c_2) ut0.c_2.a(parcel, et0.c_2.CREATOR);
                ut0.c_2.b(parcel);
                onInstallComplete(status, moduleInstallResponse);
                return true;
            // Codes 3 and 4 still read their arguments, but then throw
            // UnsupportedOperationException instead of dispatching.
            case 3:
                Status status2 = (Status) ut0.c_2.a(parcel, Status.CREATOR);
                et0.b_2 moduleStatusResponse = (et0.b_2) ut0.c_2.a(parcel, et0.b_2.CREATOR);
                ut0.c_2.b(parcel);
                throw new UnsupportedOperationException();
            case 4:
                Status status3 = (Status) ut0.c_2.a(parcel, Status.CREATOR);
                ut0.c_2.b(parcel);
                throw new UnsupportedOperationException();
            // Unknown codes return false, which leaves the transaction unhandled.
            default:
                return false;
        }
    }

    public ModuleInstallCallbacksStub(String str) {
        super(str);
    }
}
