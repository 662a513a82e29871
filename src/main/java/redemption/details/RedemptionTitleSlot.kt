/*
 * Supplies the pending redemption's title row as a column slot, falling back to localized strings
 * when the reward name or option label is null.
 */
package redemption.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.R
import rewards.redemption2.RedemptionState
import redemption.ui.RedemptionRow
import ui.strings.LocaleStrings

class RedemptionTitleSlot(
    val state: RedemptionState.ActiveState.ClaimableState.PendingState
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. With changed = 0x12 the mask gives 0x10, so a
        // skipping composer reuses the old output, while 0x13 keeps bit 0 and runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(top = 16.dp)
            val pending = state
            val rewardName = pending.redemptionState.rewardName
            // Each fallback lookup gets its own keyed group because it runs only when its label is
            // null, which keeps slot positions stable either way.
            composer.startReplaceableGroup(217210865)
            val title = rewardName ?: LocaleStrings.stringResource(R.string.unknown, 0, composer)
            composer.endReplaceableGroup()
            val details = pending.redemptionState
            val optionLabel = details.redemptionOptionLabel
            composer.startReplaceableGroup(217211077)
            val subtitle = optionLabel
                ?: LocaleStrings.stringResource(R.string.redemption_option_label_default, 0, composer)
            composer.endReplaceableGroup()
            RedemptionRow(title, subtitle, details.detail, modifier, composer, 3072)
        }
    }
}
