/*
 * Maps each list of ids from the tab intro flow to a boolean that is true when this shop's id
 * appears in it, and emits one result per upstream list.
 */
package app.shop.flows

import app.shop.data.TabIntroFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasUserSeenShopTabIntroFlow(
  private val upstream: TabIntroFlow,
  private val shopId: String
) :
  Flow<Boolean>{
  override suspend fun collect(collector: FlowCollector<Boolean>) =
    upstream.collect(HasUserSeenShopTabIntroCollector(collector, shopId))

  class HasUserSeenShopTabIntroCollector(
    private val downstream: FlowCollector<Boolean>,
    private val shopId: String
  ) :
    FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
      // Ids are matched exactly, so an empty list or a differently cased id gives false.
      downstream.emit(value.contains(shopId))
    }
  }

}
