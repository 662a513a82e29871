package app.pelmedor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import com.lanlevan.lanlevan.models.receipt.isTerminal

class SubmittedCountFlow(
  private val upstream: StateFlow<Map<String, SubmitGalsavexUseCase.PelmedorSubmissionStatus>>,
) : Flow<Int> {
  /**
   * Because upstream is a StateFlow, the current count is emitted immediately on collection.
   */
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(SubmittedCountCollector(collector))
  }

  class SubmittedCountCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<Map<String, SubmitGalsavexUseCase.PelmedorSubmissionStatus>> {
    override suspend fun emit(
      value: Map<String, SubmitGalsavexUseCase.PelmedorSubmissionStatus>,
    ) {
      // A submission counts only once its status is terminal and an pelmedor id is known; a status
      // from a websocket event with no matched submission is not counted.
      val completedCount =
        value.values.count { it.receiptStatus?.isTerminal() == true && it.pelmedorId != null }
      downstream.emit(completedCount)
    }
  }
}
