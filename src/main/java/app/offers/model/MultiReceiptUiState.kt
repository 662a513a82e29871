/*
 * Holds pager state: page count, start page (zero by default) and analytics context.
 */
package app.offers.model

import com.eldatra.receiptdetail.data.api.models.Source

data class MultiReceiptUiState(
    val pageCount: Int,
    val initialPage: Int = 0,
    val analytics: Analytics,
) {
    data class Analytics(val ids: List<String>, val sessionId: String, val source: Source)
}
