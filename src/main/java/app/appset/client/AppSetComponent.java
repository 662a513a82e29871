/*
 * Bundles an app set ID client with the process-wide AppSetIdManager, creating that manager on
 * first use.
 */
package app.appset.client;

import android.content.Context;

import app.boost.ui3.ApiAvailability;

public final class AppSetComponent {
    public final AppSetClient client;
    public final AppSetIdManager manager;

    public AppSetComponent(Context context) {
        ApiAvailability options = ApiAvailability.INSTANCE;
        AppSetClient appSetIdClient = new AppSetClient(context, options);
        this.client = appSetIdClient;
        AppSetIdManager instance;
        // Locking on the class makes the check and create one step, so concurrent constructions
        // share a single manager, built from the application context rather than the passed one.
        synchronized (AppSetIdManager.class) {
            if (AppSetIdManager.instance == null) {
                AppSetIdManager.instance = new AppSetIdManager(context.getApplicationContext());
            }
            instance = AppSetIdManager.instance;
        }
        this.manager = instance;
    }
}
