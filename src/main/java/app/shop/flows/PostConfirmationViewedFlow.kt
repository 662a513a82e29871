/*
 * Converts each upstream list of API post-confirmation records into model records, keeping the
 * user id and turning the timestamp into a Duration, and emits the converted list.
 */
package app.shop.flows

import app.shop.api.PostConfirmationViewed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class PostConfirmationViewedFlow(private val upstream: Flow<List<PostConfirmationViewed>>) :
  Flow<List<app.shop.model.PostConfirmationViewed>> {
  override suspend fun collect(collector: FlowCollector<List<app.shop.model.PostConfirmationViewed>>) {
    upstream.collect(PostConfirmationCollector(collector))
  }

  class PostConfirmationCollector(private val downstream: FlowCollector<List<app.shop.model.PostConfirmationViewed>>) :
    FlowCollector<List<PostConfirmationViewed>> {
    override suspend fun emit(value: List<PostConfirmationViewed>) {
      downstream.emit(value.map {
        // The timestamp is read as milliseconds, so 1500 becomes a Duration of 1.5 seconds; list
        // order and size are kept as they are.
        app.shop.model.PostConfirmationViewed(it.userId, it.timestamp.toDuration(DurationUnit.MILLISECONDS))
      })
    }
  }
}
