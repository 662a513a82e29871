/*
 * Bridges the Kount DataCollector callback to a suspended coroutine: failed resumes it with false
 * and reports the error, and completed resumes it with true. Both check isActive first, so a
 * cancelled or already resumed continuation is left alone and nothing is reported.
 */
package app.repos.continuations;

import com.kount.api.DataCollector;

import kotlinx.coroutines.CancellableContinuation;

public final class KountSessionCallback implements DataCollector.CompletionHandler
{
    public final CancellableContinuation<Boolean> continuation;
    public final KountRepository repository;

    public KountSessionCallback(final CancellableContinuation<Boolean> continuation, final KountRepository repository) {
        this.continuation = continuation;
        this.repository = repository;
    }

    @Override
    public final void failed(final String sessionID, final DataCollector.Error error) {
        final CancellableContinuation<Boolean> continuation = this.continuation;
        // A second resume would throw, and a cancelled caller no longer waits for the answer.
        if (continuation.isActive()) {
            continuation.resumeWith(false);
            this.repository.getErrorHandlingUtils().reportError(new IllegalStateException("Kount session creation failed: " + error), null);
        }
    }

    @Override
    public final void completed(final String s) {
        final CancellableContinuation<Boolean> continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(true);
            // A null session id still counts as success and is only reported.
            if (s == null) {
                this.repository.getErrorHandlingUtils().reportError(new IllegalStateException("Kount session creation completed and returned null id"), null);
            }
        }
    }
}
