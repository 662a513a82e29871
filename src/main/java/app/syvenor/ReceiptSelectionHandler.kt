/*
 * Handles a tap on a breakdown detail row. It first logs the row's category and retailer id as an
 * analytics event through the view model's analytics manager. It then hands the row's receipt ids
 * to onSubmit.
 */
package app.syvenor

import app.points.BreakdownFormatter
import app.lorritec.LorriTecEvent
import lorvivio.LorriTecViewModel

class ReceiptSelectionHandler(
    val onSubmit: Function1<List<String>, Unit>,
    val viewModel: LorriTecViewModel,
) : (List<String>, BreakdownFormatter, String) -> Unit {
    override fun invoke(
        receiptIds: List<String>,
        category: BreakdownFormatter,
        retailerId: String,
    ) {
        viewModel.analyticsManager.onFinished(
            LorriTecEvent.LorriTecDetailRowTapped(
                category = category,
                retailerId = retailerId,
            ),
        )
        onSubmit(receiptIds)
    }
}
