/*
 * Places an offer frame in a constraint layout, anchored to a horizontal guideline, and draws the
 * sponsor content inside it. The frame's size comes from the mutable tileSize state and its scale
 * from the animated frameScale, so a change to either recomposes it.
 */
package app.dailyreward.game

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.dailyreward.models.TileSponsorInfo
import rewardstate.DailyRewardUiState
import rewardstate.TileSize
import rewardtiles.OfferFrame

/**
 * Frame around an offer tile, anchored to a guideline at 60% from the top and scaled
 * by the animated [frameScale].
 */
@Composable
fun ConstraintLayoutScope.OfferFrameLayout(
    frameScale: State<Float>,
    tileSize: MutableState<TileSize>,
    sponsorInfo: TileSponsorInfo,
    colorParser: (List<String>) -> List<Color>,
    uiState: DailyRewardUiState,
) {
    // The guideline sits at 60% of the layout height, measured from the top.
    val guideline = createGuidelineFromTop(0.6f)
    val frameRef = createRef()
    // remember is keyed on the guideline, so the same constraint block is reused while the
    // guideline stays unchanged.
    Box(
        modifier = Modifier
            .constrainAs(frameRef, remember(guideline) { OfferFrameConstraints(guideline) })
            .wrapContentSize(),
    ) {
        // animateContentSize eases changes in the size set by size(), so switching tileSize
        // resizes the frame over 500 ms instead of jumping.
        OfferFrame(
            Modifier
                .animateContentSize(tween(500))
                .scale(frameScale.value)
                .size(tileSize.value.dimensions().width, tileSize.value.dimensions().height),
            R.color.daily_reward_offer_frame_outer,
            R.color.daily_reward_offer_frame_inner,
        ) {
            // Receives the same tileSize state that the frame is sized from.
            OfferFrameContent(sponsorInfo, colorParser, uiState, tileSize)
        }
    }
}
