/*
 * Joins an earning's string form and its index, giving "<earning>-3" for index 3.
 */
package receiptdetail2

import app.offers.model.GenericEarning

object EarningFormatter {
    val EARNING_FORMATTER: (Int, GenericEarning) -> String = { index, earning ->
        "${earning}-${index}"
    }
}
