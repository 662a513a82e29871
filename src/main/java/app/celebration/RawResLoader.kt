/*
 * Turns a callback-based load of a raw resource into a cancellable suspension. SuccessListener and
 * FailureListener resume the coroutine with a finished result, ResultDisposer detaches them if it
 * is cancelled first, and cancellation itself becomes LoadingCanceled. The finished or cancelled
 * result is stored in manager.lottieStatus under cacheKey before it is returned.
 */
package app.celebration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import sc.h_2
import sc.i0_2
import sc.m0_2
import sc.q_2

internal class RawResLoader(
    private val manager: AsyncLottieManager,
    private val resId: Int,
    private val cacheKey: String
) {

    suspend fun load(scope: CoroutineScope): LoadResult {
        val loadResult = try {
            suspendCancellableCoroutine<LoadResult.Finished> { cont ->
                val onSuccess = SuccessListener(cont)
                val onError = FailureListener(manager, cacheKey, cont)

                // With an inactive scope no load is started and the disposer gets a null task.
                val task: m0_2<h_2>? = if (scope.isActive) {
                    val key = q_2.j(manager.context, resId)

                    q_2.f(manager.context, resId, key)
                        .apply {
                            b(onSuccess)
                            a(onError)
                        }
                } else {
                    null
                }

                // Registered after the listeners are attached, so on cancellation the disposer can
                // remove the same listener objects.
                cont.invokeOnCancellation(
                    ResultDisposer(
                        task = task,
                        successListener = onSuccess,
                        failureListener = onError
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is returned as a result rather than rethrown.
            LoadResult.Failure.LoadingCanceled
        }

        // Written for every result that reaches here, overwriting any earlier entry for the same
        // key.
        manager.lottieStatus[cacheKey] = loadResult
        return loadResult
    }

    // Detaches both listeners from the task once the waiting coroutine is cancelled.
    private class ResultDisposer(
        private val task: m0_2<h_2>?,
        private val successListener: SuccessListener,
        private val failureListener: FailureListener
    ) : Function1<Throwable?, Unit> {
        /**
         * The throwable is ignored; each removal locks the task separately, and any Exception is
         * swallowed so it does not escape the cancellation handler.
         */
        override fun invoke(throwable: Throwable?) {
            try {
                task?.apply {
                    synchronized(this) {
                        a.remove(successListener)
                    }

                    synchronized(this) {
                        b.remove(failureListener)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private class FailureListener(
        private val manager: AsyncLottieManager,
        private val cacheKey: String,
        private val continuation: CancellableContinuation<LoadResult.Finished>
    ) : i0_2<Throwable> {
        override fun onResult(throwable: Throwable?) {
            throwable?.apply {
                printStackTrace()
                manager.errorHandlingUtils.report(this, null)
            }

            // Skips resuming once the continuation is no longer active, for example after
            // cancellation.
            if (continuation.isActive) {
                continuation.resume(LoadResult.Failure.TaskFailure(throwable!!))
            }
        }
    }

    private class SuccessListener(
        private val continuation: CancellableContinuation<LoadResult.Finished>
    ) : i0_2<h_2> {
        override fun onResult(result: h_2?) {
            if (continuation.isActive) {
                continuation.resume(LoadResult.Success(result!!))
            }
        }
    }
}
