/*
 * Draws a liked-filter chip inside an animated-visibility block, but only when the captured status
 * is a ClubSection; for any other state nothing is drawn. The chip's colors come from LikedFilter,
 * its count from the section's display mode, and completing it calls the section's onClick.
 */
package app.discover.carousel

import app.functions.SuspendFunction3
import app.offers2.ClubSectionState
import app.offers.ui3.drawChip
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.discover.ui.OfferFilterOption.FilterOption.LikedFilter
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class LikedIconContent(private val status: ClubSectionState) : Lambda(3),
    SuspendFunction3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, p1: Composer?, p2: Int) {
        val uiState = status
        if (uiState is ClubSectionState.ClubSection) {
            val gradient = LikedFilter.likedGradient()
            // displayMode.count is passed to drawChip as availableSpace.
            val count = uiState.displayMode.count
            val bonesShape = BonesLocals.getBonesShape()
            // The chip gets no onClicked handler; only onComplete receives the section's onClick.
            drawChip(
                onClicked = null,
                gradient = gradient,
                color = ColorConstants.chipColor,
                item = LikedFilter.likedColors(),
                height = 44,
                availableSpace = count,
                isExpanded = false,
                onComplete = uiState.onClick,
                contentDescription = "liked",
            )
        }
    }
}
