/*
 * Firebase messaging service base that lazily builds its Hilt component and, on the first
 * onCreate, registers itself through that component as a messaging listener. Subclasses must
 * implement FirebaseMessagingServiceListener, or the cast in onCreate throws.
 */
package app.diagnostics;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.lanlevan.lanlevan.utils.FirebaseMessagingServiceListener;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean isCreated = false;

    @Override // app.media.opus.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        // isCreated stops a repeated onCreate from registering the listener twice.
        if (!this.isCreated) {
            this.isCreated = true;
            ((FirebaseListenerRegistry) generatedComponent()).registerListener((FirebaseMessagingServiceListener) this);
        }
        super.onCreate();
    }
}
