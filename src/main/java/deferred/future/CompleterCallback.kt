/*
 * Completion handler that forwards a Deferred's outcome to a CallbackToFutureAdapter completer: a
 * CancellationException cancels the future, and any other cause becomes its exception.
 */
package deferred.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class CompleterCallback<T>(
    private val completer: CallbackToFutureAdapter.Completer<T>,
    private val future: Deferred<T>
) : (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        completer.run {
            when (cause) {
                // A null cause means the deferred finished normally, so getCompleted returns its
                // value instead of throwing.
                null -> set(future.getCompleted())
                is CancellationException -> setCancelled()
                else -> setException(cause)
            }
        }
    }
}
