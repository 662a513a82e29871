/*
 * Turns each list of viewed shop ids from the upstream flow into one boolean that says whether
 * this shop's id is present, and passes it downstream.
 */
package app.shop.flows

import app.shop.local.DataStoreUserViewedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasUserSeenShopFlow(
  private val upstream: DataStoreUserViewedFlow,
  private val shopId: String
) : Flow<Boolean> {
  class HasUserSeenShopCollector(
    private val downstream: FlowCollector<Boolean>,
    private val shopId: String
  ) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
      // An empty list yields false, and repeated upstream lists emit repeated booleans.
      downstream.emit(value.contains(shopId))
    }
  }

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(HasUserSeenShopCollector(collector, shopId))
  }
}
