/*
 * Composable body for a reward item's status label. It shows the rewards_item_used string when
 * isUsed is true and rewards_item_mark otherwise.
 */
package app.redemption.card

import components.WegoText
import kotlin.jvm.internal.Lambda
import resourceids.StringRes
import stringresources.qrStringResource

class RewardsItemStatusLambda(
    val isUsed: Boolean,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Mask 131070 sets every default bit except the text's, so modifier, color and style
            // all fall back to WegoText's defaults.
            WegoText(
                if (isUsed) {
                    qrStringResource(StringRes.rewards_item_used, 0, composer)
                } else {
                    qrStringResource(StringRes.rewards_item_mark, 0, composer)
                },
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
