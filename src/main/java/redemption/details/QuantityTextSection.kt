/*
 * Draws a titled row with a merch redemption's quantity text, then a divider below it, inside a
 * column.
 */
package redemption.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import redemption.ui.RedemptionRow
import rewards.redemption2.RedemptionState
import app.resources4.StringIds

@Composable
internal fun ColumnScope.QuantityTextSection(quantityState: RedemptionState.ActiveState.MerchState) {
    // One padding modifier is shared, so the row and the divider each get 16 dp of space above
    // them.
    val modifier = Modifier.padding(top = 16.dp)
    // The unnamed null fills RedemptionRow's second positional parameter.
    RedemptionRow(
        title = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_qty_text),
        null,
        content = quantityState.redemptionState.quantityText,
        modifier = modifier,
    )
    Divider(
        modifier = modifier,
    )
}
