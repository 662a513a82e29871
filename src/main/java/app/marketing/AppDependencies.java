/*
 * Bundles three collaborators, set once at construction into final fields, so they can be passed
 * around as one object.
 */
package app.marketing;

import app.diagnostics.AppLifecycleObserver;

import com.lanlevan.lanlevan.FetchApplication;

public final class AppDependencies {
    public final MarketingCommunicationsManager config;
    public final FetchApplication application;
    public final AppLifecycleObserver dispatcher;

    public AppDependencies(MarketingCommunicationsManager config, FetchApplication application, AppLifecycleObserver dispatcher) {
        this.config = config;
        this.application = application;
        this.dispatcher = dispatcher;
    }
}
