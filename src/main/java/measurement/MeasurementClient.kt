/*
 * Exposes the platform MeasurementManager as suspend calls to check API status and register
 * sources and triggers. The nested MeasurementManagerClient looks up the manager once, when it is
 * built from a Context. For status, source and trigger calls, it passes a DirectExecutor and
 * k5.f_2(cont) as the callback arguments to the manager. Each call stays suspended until cont is
 * resumed or cancelled.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine

/** Provides a connection to the [MeasurementManager] for interacting with the Measurement API. */
abstract class MeasurementClient {
  abstract suspend fun getMeasurementApiStatus(): Int

  abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

  abstract suspend fun registerTrigger(trigger: Uri)

  abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest)

  abstract suspend fun registerWebSource(webSourceRequest: WebSourceRequest)

  abstract suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest)

  /** Implementation of [MeasurementClient] using [MeasurementManager]. */
  @SuppressLint("NewApi", "ClassVerificationFailure")
  class MeasurementManagerClient(context: Context) : MeasurementClient() {

    // @JvmField makes this a public Java field with no getter.
    @JvmField
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    // The Int returned is whatever value resumes cont.
    override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
      manager.getMeasurementApiStatus(DirectExecutor(), k5.f_2(cont))
    }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
      // The resumed value is typed Any and discarded, so this function returns Unit once cont
      // resumes.
      suspendCancellableCoroutine<Any> { cont ->
        manager.registerSource(attributionSource, inputEvent, DirectExecutor(), k5.f_2(cont))
      }
    }

    override suspend fun registerTrigger(trigger: Uri) {
      suspendCancellableCoroutine<Any> { cont ->
        manager.registerTrigger(trigger, DirectExecutor(), k5.f_2(cont))
      }
    }

    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
      suspendCancellableCoroutine<Any> { DeletionRequestFactory.create() }
    }

    override suspend fun registerWebSource(webSourceRequest: WebSourceRequest) {
      suspendCancellableCoroutine<Any> { WebSourceRequestFactory.create() }
    }

    override suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest) {
      suspendCancellableCoroutine<Any> { WebTriggerRequestFactory.create() }
    }
  }
}
