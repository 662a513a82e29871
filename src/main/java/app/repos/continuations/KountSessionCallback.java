package app.repos.continuations;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges the session-creation callbacks to a suspended caller, resuming it once with true or
 * false.
 */
public final class KountSessionCallback implements j01.e_2.b_2
{
    public final CancellableContinuation<Boolean> continuation;
    public final KountSessionRepository repository;

    public KountSessionCallback(final CancellableContinuationImpl continuation, final KountSessionRepository repository) {
        this.continuation = continuation;
        this.repository = repository;
    }

    @Override
    public final void a(final j01.e_2.c_2 error) {
        final CancellableContinuation<Boolean> continuation = this.continuation;
        // Only the first callback while active resumes the caller; later or post-cancel calls are
        // dropped, since resuming twice would throw.
        if (continuation.isActive()) {
            final Result.Companion companion = Result.Companion;
            // Failure resumes with false rather than an exception, then reports the error.
            continuation.resumeWith(false);
            this.repository.errorHandlingUtils.report(new IllegalStateException("Kount session creation failed: " + error), null);
        }
    }

    @Override
    public final void b(final String s) {
        final CancellableContinuation<Boolean> continuation = this.continuation;
        // The same one-shot guard applies to the success path.
        if (continuation.isActive()) {
            final Result.Companion companion = Result.Companion;
            continuation.resumeWith(true);
            // A null id still counts as success, but is reported for follow-up.
            if (s == null) {
                this.repository.errorHandlingUtils.report(new IllegalStateException("Kount session creation completed and returned null id"), null);
            }
        }
    }
}
