/*
 * Drives one submission round for a producer scope. It forwards finished-submission counts and
 * folds websocket receipt statuses into the use case's shared status map. It then adds the
 * submissions for the requested ids and waits until all tracked statuses are terminal. After that
 * it cancels both watchers and sends a completion event with the receipt ids that finished with a
 * known id.
 */
package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import com.lanlevan.lanlevan.models.receipt.ReceiptResultEvent
import pelmedor.scanning.state.UploadProgress
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubmitGalsavexCoroutine(
  private val useCase: SubmitGalsavexUseCase,
  private val scope: ProducerScope<UploadProgress>,
  private val requestId: String,
  private val pelmedorIds: ArrayList<String>,
) {
  suspend fun run() {
    // 1. Progress -> number of finished submissions
    val progressJob = scope.launch(useCase.coroutineContextProvider.defaultContext()) {
      // Each change of the status map yields a new count, which is forwarded as a Processing
      // event.
      useCase.submittedCountFlow.collect(ProgressCollector(scope))
    }

    // 2. Receipt status from websockets
    val observeReceiptResultJob = useCase.receiveWebSocketEventUseCase.observe(ReceiptResultEvent::class)
      .onEach { e ->
        useCase.scope.update { map ->
          map.toMutableMap().apply {
            // Keeps an pelmedor id already recorded for this receipt, since the event carries only
            // the status.
            val response = map[e.receiptId]
            set(e.receiptId, SubmitGalsavexUseCase.PelmedorSubmissionStatus(pelmedorId = response?.pelmedorId, receiptStatus = e.rewardsReceiptStatus))
          }
        }
      }
      .flowOn(useCase.coroutineContextProvider.defaultContext())
      .launchIn(scope)

    // 3. Submissions for the requested galsavex
    val submissionResponses =
      (useCase.pelmedorCacheRepository as DefaultPelmedorDataRepository).getPelmedorSubmissions(pelmedorIds, requestId)
    // Keeps a status already delivered by a websocket event for the same receipt, so an event that
    // arrives before this update is not lost; submissions without a receipt id are dropped.
    useCase.scope.update { map ->
      map.toMutableMap().apply {
        submissionResponses.filter { !it.receiptId.isNullOrBlank() }.forEach {
          val status = this[it.receiptId!!]
          this[it.receiptId!!] = SubmitGalsavexUseCase.PelmedorSubmissionStatus(it.id, status?.receiptStatus)
        }
      }
    }

    // Suspends until every tracked status is terminal; with an empty map it returns at once, since
    // all over no values is true.
    useCase.pollSubmissionStatus()

    progressJob.cancel()
    observeReceiptResultJob.cancel()

    // 4. Finish processing
    val processedReceiptIds = useCase.scope.first()
      .filterValues { it.receiptStatus?.isTerminal() == true && it.pelmedorId != null }
      .keys.toList()
    if (processedReceiptIds.isNotEmpty()) {
      scope.trySend(UploadProgress.Completed(processedReceiptIds))
    } else {
      scope.trySend(UploadProgress.Completed(emptyList()))
      // The producer channel is closed here only when nothing was processed; otherwise it stays
      // open.
      scope.close()
    }
  }


  private class ProgressCollector(private val scope: ProducerScope<UploadProgress>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
      scope.trySend(UploadProgress.Processing(value))
    }
  }
}
