/*
 * Lazily creates one Hilt ServiceComponentManager per service instance and uses its component to
 * inject the OfferWidgetService subclass once in onCreate, before the framework's own creation
 * work.
 */
package widgets.injection;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.lanlevan.lanlevan.widgets.views.OfferWidgetService;

public abstract class OfferRemoteViewsService extends RemoteViewsService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes concurrent callers share a single
        // manager.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag is set before the injection call, so injection runs at most once per instance
        // even if it throws. The cast requires this service to be an OfferWidgetService.
        if (!this.injected) {
            this.injected = true;
            ((OfferWidgetServiceInjector) generatedComponent()).injectOfferWidgetService((OfferWidgetService) this);
        }
        super.onCreate();
    }
}
