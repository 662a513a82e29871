/*
 * Turns a failed Play services task into cancellation of a producer scope.
 */
package app.location.impl;

import java.util.concurrent.CancellationException;

import com.google.android.gms.tasks.OnFailureListener;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class FailureCanceller implements OnFailureListener {

    public final ProducerScope<?> scope;

    public FailureCanceller(ProducerScope<?> producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The message is the exception's toString and the cause is the exception itself, so the
        // original failure stays reachable from the CancellationException.
        final CancellationException cause = new CancellationException(exception.toString());
        cause.initCause(exception);
        CoroutineScopeKt.cancel(this.scope, cause);
    }
}
