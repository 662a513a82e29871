/*
 * Binder callback that completes one task completion source with the service reply; attaching the
 * descriptor lets local interface lookups return this object.
 */
package app.appset.client;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackImpl extends AppSetIdCallback {
    public final TaskCompletionSource taskCompletionSource;

    public AppSetIdCallbackImpl(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
