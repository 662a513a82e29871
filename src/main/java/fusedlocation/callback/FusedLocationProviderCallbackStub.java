/*
 * Receiving end of FusedLocationProviderCallback. The constructor fixes the interface descriptor,
 * and onTransact turns each incoming transaction into a call to onResult or onCleared, which
 * subclasses such as ResultTaskCallback implement.
 */
package fusedlocation.callback;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationProviderCallbackStub
        extends BinderStub implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
        PersonalRecord2 statusResult;
        // Code 1 carries a result and code 2 a clear; any other code returns false, so the
        // transaction counts as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onCleared();
            return true;
        }
        // The parcelled PersonalRecord2 is rebuilt through its CREATOR before onResult runs.
        statusResult = (PersonalRecord2) LoginViaGoogleUseCase.readTypedObject(parcel, PersonalRecord2.CREATOR);
        LoginViaGoogleUseCase.enforceNoDataAvail(parcel);
        onResult(statusResult);
        return true;
    }
}
