/*
 * Builds the binder-backed service client for the app set ID API when the API framework asks for
 * one, forwarding the looper, client settings and both connection callbacks.
 */
package app.appset.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.gms.api.Api;
import gmsclient.ClientSettings;

public final class AppSetClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is cast only as a type check; anything other than NoOptions fails
        // here with ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new AppSetServiceClient(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
