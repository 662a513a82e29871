/*
 * Decodes a binder transaction that carries a Status and a Location and completes a task from
 * them. Subclasses must be DailyRewardComposeCTAsViewModel, because onTransact casts this to reach
 * its taskSource.
 */
package fusedlocation.callback;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class StatusLocationStub
        extends BinderStub {

    public StatusLocationStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
        // Only code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        // Status is read before Location, so the sender must write them in that order.
        Status status = (Status) LoginViaGoogleUseCase.readTypedObject(parcel, Status.CREATOR);
        Location location = (Location) LoginViaGoogleUseCase.readTypedObject(parcel, Location.CREATOR);
        LoginViaGoogleUseCase.enforceNoDataAvail(parcel);
        // On success the task gets the Location, which may be null; a failing status fails the
        // task with an ApiException.
        TaskUtil.setResultOrApiException(status, location, ((DailyRewardComposeCTAsViewModel) this).taskSource);
        return true;
    }
}
