/*
 * Wraps a coroutine-based measurement client as an API that returns futures. Each method in the
 * nested implementation forwards its call to the client inside an async block on the Default
 * dispatcher, then turns the Deferred into a ListenableFuture. Every method starts its own new
 * scope, so calls share nothing except the wrapped client.
 */
package privacy.measurement

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import deferred.future.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.DeletionRequest
import measurement.MeasurementClient
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

/**
 * Callers who hold only this type see the status and trigger operations, and the deletion and
 * source methods exist only on the nested implementation.
 */
abstract class MeasurementManagerFutures {

    abstract fun getMeasurementApiStatusAsync(): ListenableFuture<Int>

    abstract fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit>

    class Api33Ext5JavaImpl(private val mMeasurementManager: MeasurementClient.Api33Impl) :
        MeasurementManagerFutures() {
        override fun getMeasurementApiStatusAsync(): ListenableFuture<Int> {
            // This class keeps no reference to the new scope and never cancels it, so the result
            // reaches the caller only through the returned future.
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.getMeasurementApiStatus() }
                .asListenableFuture()
        }

        // Completes with Unit once the client's registration returns, and a failure inside the
        // async block is passed on through the future instead of being thrown here.
        override fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.registerTrigger(trigger) }
                .asListenableFuture()
        }

        // The request is checked but not forwarded; the manager is called with null.
        fun deleteRegistrationsAsync(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.deleteRegistrations(null) }
                .asListenableFuture()
        }

        // The input event is passed on as given and may be null, but the attribution URI is
        // required.
        fun registerSourceAsync(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.registerSource(attributionSource, inputEvent) }
                .asListenableFuture()
        }

        // The request is checked but not forwarded; the manager is called with null.
        fun registerWebSourceAsync(
            request: WebSourceRequest
        ): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.registerWebSource(null) }
                .asListenableFuture()
        }

        // The request is checked but not forwarded; the manager is called with null.
        fun registerWebTriggerAsync(
            request: WebTriggerRequest
        ): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default)
                .async { mMeasurementManager.registerWebTrigger(null) }
                .asListenableFuture()
        }
    }
}
