package deferred.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/**
 * Returns a future built with CallbackToFutureAdapter that completes with the outcome of this
 * deferred value.
 */
fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture(DeferredCompleterAttacher(this, "Deferred.asListenableFuture"))
