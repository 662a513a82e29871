/*
 * Suspends until a Play Services Task finishes. A task that is already complete returns or throws
 * without suspending.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
  if (isComplete) {
    val e = exception
    // The exception is checked before cancellation, so a failed task rethrows its own exception.
    return if (e == null) {
      if (isCanceled) {
        throw CancellationException("Task $this was cancelled normally.")
      } else {
        result
      }
    } else {
      throw e
    }
  }

  // The listener runs on DirectExecutor and resumes cont.
  return suspendCancellableCoroutine { cont ->
    addOnCompleteListener(DirectExecutor.INSTANCE, TaskContinuationListener<T>(cont))
  }
}
