/*
 * Carries one LocationResult to a LocationResultListener through ListenerHolder, which decides on
 * which thread and whether notifyListener runs.
 */
package fusedlocation.callback;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

import locationapi.LocationResultListener;

public final class LocationResultNotifier
        implements ListenerHolder.Notifier {

    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.locationResult);
    }

    @Override
    public final void onNotifyListenerFailed() {

    }
}
