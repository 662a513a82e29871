/*
 * Renders a section's bonus milestones as a top-aligned, start-aligned column of PointsCard rows.
 * Each card gets its milestone's title, subtitle, points and completion flag, and showDividers is
 * passed to every card as its content-divider flag.
 */
package social.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.rewards.model.BonusMilestonesSection
import designtokens.DesignTokensHolder

class RewardsListLambda(
    private val content: BonusMilestonesSection,
    private val showDividers: Boolean,
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.milestones.forEachIndexed { index, bonus ->
                PointsCard(
                    bonus.title,
                    bonus.subtitle,
                    bonus.points,
                    bonus.isCompleted,
                    showContentDivider  = showDividers
                )

                // Separators only go between rows. With three milestones, dividers follow indices
                // 0 and 1 but not 2, and an empty or single-item list draws none.
                if (index != content.milestones.lastIndex) {
                    Divider(color = DesignTokensHolder.current.stroke.divider)
                }
            }
        }
    }

}
