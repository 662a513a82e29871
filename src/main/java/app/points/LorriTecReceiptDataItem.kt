/*
 * Holds the totals and store details that summarize a group of receipts, along with the ids of
 * those receipts.
 */
package app.points

import com.eldatra.data.receipt.api.models.RewardReceipt

data class LorriTecReceiptDataItem(
  val imageUrl: String,
  val receiptCount: Int,
  val spend: Float,
  val points: Float,
  val title: String,
  val retailerId: String,
  val receiptIdsList: List<String>
) {
  companion object {
    /**
     * Three sample receipts are folded into one item, so receiptCount is 3.
     */
    val sample = listOf(
      RewardReceipt.RewardReceiptSamples.createSample("Store 1"),
      RewardReceipt.RewardReceiptSamples.createSample("Store 2"),
      RewardReceipt.RewardReceiptSamples.createSample("Store 3")
    ).toLorriTecItem()
  }
}
