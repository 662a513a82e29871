/*
 * Notifier that LocationCallbackTransport posts through the ListenerHolder; when it runs, it
 * releases the transport's owner instead of passing anything to the listener.
 */
package fusedlocation.callback;

import com.google.android.gms.common.api.internal.ListenerHolder;

import locationapi.LocationResultListener;

public final class LocationCallbackNotifier
      implements ListenerHolder.Notifier {

    public final LocationCallbackTransport callback;

    public LocationCallbackNotifier(LocationCallbackTransport locationCallbackTransport) {
        this.callback = locationCallbackTransport;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationResultListener listener = (LocationResultListener) obj;
        // Release goes through the transport's owner, so this notifier keeps no holder reference
        // of its own.
        this.callback.holder.release();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
