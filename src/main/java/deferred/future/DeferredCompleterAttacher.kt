package deferred.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

/**
 * Attaches a completion handler to the deferred that forwards its outcome to the completer.
 */
class DeferredCompleterAttacher<T>(
    private val deferred: Deferred<T>,
    private val tag: Any?
) : CallbackToFutureAdapter.Resolver<T> {
    /**
     * The completer is fed only when the deferred finishes, whether by success, cancellation or
     * failure.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        deferred.invokeOnCompletion(CompleterCallback(completer, deferred))
        // The returned tag serves as the future's debug description.
        return tag
    }
}
