package app.location.impl;

import n31.s_2;

import x61.j_2;
import x61.k_2;

/**
 * Completes the waiting settings request with ExternallyCancelled when c() is invoked.
 */
public final class CancelResumer implements lu0.d_2 {

    public final j_2<DefaultLocationManager.SettingsResult> continuation;

    public CancelResumer(k_2 cancellableContinuationHandle) {
        this.continuation = cancellableContinuationHandle;
    }

    @Override
    public final void c() {
        j_2<DefaultLocationManager.SettingsResult> cancellableContinuationHandle = this.continuation;
        // Resumes only when b() returns true; otherwise c() does nothing.
        if(cancellableContinuationHandle.b()) {
            s_2.a_2 companion = s_2.b;
            cancellableContinuationHandle.resumeWith(ExternallyCancelled.INSTANCE);
        }
    }
}
