/*
 * Notifier that delivers nothing to its LocationResultListener.
 */
package fusedlocation.callback;

import com.google.android.gms.common.api.internal.ListenerHolder;

import locationapi.LocationResultListener;

public final class NoOpNotifier implements ListenerHolder.Notifier {
    @Override
    public final void notifyListener(Object obj) {
        ((LocationResultListener) obj).getClass();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
