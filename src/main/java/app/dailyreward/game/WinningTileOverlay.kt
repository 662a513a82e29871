/*
 * Draws the enlarged winning tile as a scaled ConstraintLayout: an optional tier background, an
 * optional tier icon pinned to the parent's end, and the tier reward content aligned to the icon's
 * left edge with a tier-specific horizontal shift. TIER_ICON_SIZE and TIER_LABEL_PADDING size the
 * icon and the reward label.
 */
package app.dailyreward.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.dailyreward.tier.TileTier
import app.dailyreward2.TierRewardContent

/**
 * scale applies to the whole layout, so every child, margin and offset grows or shrinks together.
 */
@Composable
internal fun WinningTileOverlay(
    winningTileTier: TileTier,
    tileValue: Int,
    scale: Float,
) {
    ConstraintLayout(modifier = Modifier.scale(scale)) {
        val (tierIcon, rewardContent) = createRefs()

        // The background is drawn only when the tier has a background resource, and it carries no
        // constraints of its own.
        winningTileTier.backgroundResId?.let { bgResId ->
            Image(
                painter = painterResource(bgResId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }

        winningTileTier.iconResId?.let { logoResId ->
            Image(
                painter = painterResource(logoResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TIER_ICON_SIZE)
                    .constrainAs(tierIcon, CenterAnchorConstraint),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop,
            )
        }

        // Horizontal shift of the reward content relative to the tier icon
        val tileXOffset = when (winningTileTier) {
            // L moves the reward content 30 dp left of the icon's left edge, GRAND_PRIZE moves it
            // 50 dp right, and every other tier keeps it aligned.
            TileTier.L -> -30f
            TileTier.GRAND_PRIZE -> 50f
            else -> 0f
        }
        // countFrom and countTo both take the tier's displayValue, while tileValue is passed
        // separately.
        TierRewardContent(
            tileTier = winningTileTier,
            tileValue = tileValue,
            labelOffset = -15f,
            labelSize = 64.dp,
            countFrom = winningTileTier.displayValue,
            imageEnabled = true,
            countTo = winningTileTier.displayValue,
            labelPadding = TIER_LABEL_PADDING,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .constrainAs(rewardContent, TopAnchorConstraint(tierIcon, tileXOffset))
        )
    }
}

internal val TIER_ICON_SIZE = 400.dp

@Suppress("MagicNumber")
internal val TIER_LABEL_PADDING = 25.dp
