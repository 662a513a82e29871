/*
 * Checks merchant load results on each collect by wrapping the collector. A Success whose four
 * term lists are all empty becomes an Error. Loading and Error pass through unchanged.
 */
package app.shop.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.pendingresult.PendingStatus
import app.shop.model.FetchShopMerchant

class MerchantDetailsFlow(
  private val source: Flow<PendingStatus<FetchShopMerchant>>,
  private val merchantId: String?
) :
  Flow<PendingStatus<FetchShopMerchant>> {
  override suspend fun collect(collector: FlowCollector<PendingStatus<FetchShopMerchant>>) {
    source.collect(MerchantDetailsCollector(collector, merchantId))
  }

  class MerchantDetailsCollector(
    private val collector: FlowCollector<PendingStatus<FetchShopMerchant>>,
    private val merchantId: String?
  ) : FlowCollector<PendingStatus<FetchShopMerchant>> {
    override suspend fun emit(value: PendingStatus<FetchShopMerchant>) {
      // A loaded merchant without any terms entries is reported as an error
      val updatedValue = if (value is PendingStatus.Success) {
        val details = value.data
        // Flattening joins the four lists to test their total size; for example, empty conditions,
        // points and exclusions with one inclusion still give back the original Success.
        val listOfPoints = listOf(
          details.conditions,
          details.points,
          details.exclusions,
          details.inclusions
        )
        if (listOfPoints.flatten().isEmpty()) {
          // merchantId is used only in this message, so a null id is printed as null.
          PendingStatus.Error(IllegalStateException("Fetch shop merchant $merchantId inclusions, conditions, points, and exclusions are empty"))
        } else {
          value
        }
      } else {
        value
      }
      collector.emit(updatedValue)
    }
  }
}
