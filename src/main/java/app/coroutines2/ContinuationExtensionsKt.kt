package app.coroutines2

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with the given [value] only if it is still active.
 */
internal fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // Resuming a continuation that is already cancelled or resumed would throw, so inactive ones
    // are skipped.
    if (isActive) {
        resume(value)
    }
}
