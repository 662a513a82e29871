/*
 * Adapts a callback taking receipt ids and a retailer id to the three-argument callback by
 * inserting the chart type held at construction between them.
 */
package app.lorritec.chart

import app.points.BreakdownFormatter

class ReceiptIdsLambda(
    private val onReceiptsSelected: (List<String>, BreakdownFormatter, String) -> Unit,
    private val chartType: BreakdownFormatter
) : Function2<List<String>, String, Unit> {
    override fun invoke(receiptIds: List<String>, retailerId: String) {
        val callback = this.onReceiptsSelected
        val type = this.chartType
        callback.invoke(receiptIds, type, retailerId)
    }
}
