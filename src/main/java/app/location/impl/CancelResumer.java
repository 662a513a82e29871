/*
 * Bridges a cancelled Play services task to a waiting coroutine by resuming it with
 * ExternallyCancelled as its value.
 */
package app.location.impl;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlinx.coroutines.CancellableContinuation;

public final class CancelResumer implements OnCanceledListener {

    public final CancellableContinuation<DefaultLocationManager.SettingsCheckResult> continuation;

    public CancelResumer(CancellableContinuation<DefaultLocationManager.SettingsCheckResult> cancellableContinuationHandle) {
        this.continuation = cancellableContinuationHandle;
    }

    @Override
    public final void onCanceled() {
        CancellableContinuation<DefaultLocationManager.SettingsCheckResult> cancellableContinuationHandle = this.continuation;
        // Resumes only while the continuation is active; otherwise nothing happens.
        if(cancellableContinuationHandle.isActive()) {
            // The check matters because resuming a continuation that was already resumed throws
            // IllegalStateException.
            cancellableContinuationHandle.resumeWith(ExternallyCancelled.INSTANCE);
        }
    }
}
