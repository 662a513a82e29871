/*
 * Client handle for the app set ID API; the shared API descriptor pairs a fixed name with the
 * factory that builds the service client, and each instance keeps the context and availability
 * object it was given.
 */
package app.appset.client;

import android.content.Context;

import app.boost.ui3.ApiAvailability;
import app.gms.api.Api;
import app.gms.api.ApiClient;

public final class AppSetClient extends ApiClient<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppSet.API", new AppSetClientFactory(), new Api.ClientKey<>());
    public final Context context;
    public final ApiAvailability options;

    public AppSetClient(Context context, ApiAvailability options) {
        // No account is passed (null), the API takes no options, and default settings are used.
        super(context, null, API, Api.ApiOptions.NO_OPTIONS, ApiClient.Settings.DEFAULT);
        this.context = context;
        this.options = options;
    }
}
