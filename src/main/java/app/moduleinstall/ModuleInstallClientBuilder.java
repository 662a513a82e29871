/*
 * Builds the ModuleInstallServiceClient with a fixed 308 as its third argument and forwards
 * context, looper, settings and callbacks as given.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ModuleInstallClientBuilder extends ys0.a_2.a_3 {
    @Override
    public final ys0.a_2.f_2 b(Context context, Looper looper, at0.e_2 clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast makes a non-null options object of another type fail with ClassCastException.
        ys0.a_2.d_2.c_2 options = (ys0.a_2.d_2.c_2) obj;
        return new ModuleInstallServiceClient(context, looper, 308, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
