/*
 * Draws the trailing part of a receipt row: a column, padded 16dp at the end and aligned to the
 * end edge, holding the amount-spent text, a small spacer and a point badge. All values come from
 * the held ClubsReceiptItemState.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import automation.automationId
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class BonesListItemContent(
    @JvmField val content: ClubsReceiptItemState
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the flags masked by 81 equal 16 and the composer is skipping. For
        // example, changed = 16 gives 16 and may skip, while 17 gives 17 and always redraws. Bits
        // 1 to 3 lie outside the mask, so they never affect the choice.
        if ((changed and 81) != 16 || !composer.skipping) {
            Column(
                modifier = Modifier.padding(end = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    modifier = automationId(Modifier, "amount_text", false),
                    text = content.amountSpentText,
                    color = LocalColorHolder.current.neutral.value,
                    style = LocalStyleHolder.current.standard.header
                )

                BonesLocals.getBonesSpacing(composer).small(0, composer)

                PointIcon(
                    modifier = automationId(Modifier, "points_text", false),
                    pointText = content.pointsText,
                    style = LocalStyleHolder.current.emphasized.caption,
                    backgroundColor = LocalStyleHolder.current.emphasized.caption.color
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
