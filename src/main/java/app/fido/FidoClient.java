/*
 * GoogleApi client for the FIDO2 privileged API with no options; API pairs that API name with
 * FidoPrivilegedClientBuilder and a new client key.
 */
package app.fido;

import android.app.Activity;
import android.content.Context;

import app.fido.internal.FidoPrivilegedClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class FidoClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(
            "Fido.FIDO2_PRIVILEGED_API",
            new FidoPrivilegedClientBuilder(), new Api.ClientKey<>());

    public FidoClient(Context context, Activity activity, Api api, Api.ApiOptions options,
                      GoogleApi.Settings settings) {
        // The options argument is cast to NoOptions, so passing any other options type throws
        // ClassCastException here.
        super(context, activity, api, (Api.ApiOptions.NoOptions) options, settings);
    }
}
