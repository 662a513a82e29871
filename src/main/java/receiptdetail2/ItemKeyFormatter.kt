/*
 * Joins an item's string form and its index, as "<item>-3".
 */
package receiptdetail2

import app.offers.model.ItemInfo

private val ItemKeyFormatter: (Int, ItemInfo) -> String = { index, info ->
    "$info-$index"
}
