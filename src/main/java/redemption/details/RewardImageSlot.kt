/*
 * Draws the pending redemption's reward image from the state's image URL as a column slot, centred
 * horizontally, clipped to 4dp corners and tagged for automation.
 */
package redemption.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import rewards.redemption2.RedemptionState
import ui.modifier.AutomationTags

class RewardImageSlot(
    val state: RedemptionState.ActiveState.ClaimableState.PendingState
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When bits 1 to 3 carry no information about the scope, the composer is asked directly: 4
        // marks the scope as changed and 2 as unchanged.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. With changed = 0x10 and an unchanged scope, dirty
        // is 0x12 = 18 and the body is skipped, while a changed scope gives 0x14, which masks to
        // 0x10, so the image is redrawn.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizedModifier = androidx.compose.foundation.layout.i_2.g(
                androidx.compose.foundation.layout.i_2.y(Modifier.padding(top = 24.dp), null, false, 3),
                56.0f
            )
            NetworkImage(
                AutomationTags.automationId(
                    with(scope) { sizedModifier.align(Alignment.CenterHorizontally) }
                        .clip(RoundedCornerShape(4.dp)),
                    "reward_image_automation_id",
                    false
                ),
                null, null, state.redemptionState.imageUrl, null, 0, null, d3.f_2.a_2.b, 0.0f,
                null, null, null, composer, 12582912, 0, 3958
            )
        }
    }
}
