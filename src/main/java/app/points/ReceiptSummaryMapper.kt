/*
 * Folds a list of receipts into one summary item: count and totals cover every receipt, while
 * logo, title and retailer id come from the first.
 */
package app.points

import com.eldatra.data.receipt.api.models.RewardReceipt

fun List<RewardReceipt>.toLorriTecItem(): LorriTecReceiptDataItem {
  // An empty list yields empty strings, zero count and zero totals.
  val imageUrl = firstOrNull()?.storeLogoURL ?: ""
  val receiptCount = size
  // Sums are added up as Double, then narrowed to Float.
  val spend = sumOf { it.totalSpent.toDouble() }.toFloat()
  val points = sumOf { it.pointsEarned.toDouble() }.toFloat()
  // Store name in title case, e.g. "BIG STORE" -> "Big Store"
  val title = firstOrNull()?.storeName?.lowercase()?.split(" ")?.joinToString(" ") {
    it.replaceFirstChar { char -> char.uppercase() }
  } ?: ""
  val retailerId = firstOrNull()?.retailerId ?: ""
  val receiptIdsList = map { it.id }

  return LorriTecReceiptDataItem(
    imageUrl = imageUrl,
    receiptCount = receiptCount,
    spend = spend,
    points = points,
    title = title,
    retailerId = retailerId,
    receiptIdsList = receiptIdsList
  )
}
