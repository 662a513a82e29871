/*
 * Defines loading placeholders built from shimmer shapes: a club card skeleton, a section spacer
 * and a friend row skeleton. Each bar reads its fill color from LocalSkeletonStyle during
 * composition. So the skeleton style provided above the caller decides the color. Gaps come from
 * BonesLocals spacing, so they follow the theme.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.skeleton.LocalSkeletonStyle
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerBar

/**
 * Shared composable lambdas for the social placeholder layouts.
 */
object SocialLambdas {

    // Placeholder: round avatar next to two text lines
    internal val clubCardLambda: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Size is applied before clip, so the shimmer is confined to a 40 dp disc.
            DefaultShimmerList(modifier = Modifier.size(40.dp).clip(CircleShape))
            // Centering the column vertically lines the two bars up with the middle of the 40 dp
            // disc, not its top.
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                ShimmerBar(
                    modifier = Modifier.height(12.dp).width(120.dp),
                    color = LocalSkeletonStyle.current.colors.fill
                )
                // The theme's line gap separates the wider, taller 120 by 12 dp bar from the
                // narrower 80 by 8 dp bar below it.
                BonesLocals.spacing.BetweenLines()
                ShimmerBar(
                    modifier = Modifier.height(8.dp).width(80.dp),
                    color = LocalSkeletonStyle.current.colors.fill
                )
            }
        }
    }

    internal val spacerLambda: @Composable () -> Unit = {
        BonesLocals.spacing.Section()
    }

    // Placeholder: one bar at each end of a full-width row
    internal val friendRowLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Both bars are 48 by 12 dp. Box alignment, rather than a Row, pins them to the start
            // and end edges. The gap between them therefore grows with the available width.
            ShimmerBar(
                modifier = Modifier.align(Alignment.CenterStart).height(12.dp).width(48.dp),
                color = LocalSkeletonStyle.current.colors.fill
            )
            ShimmerBar(
                modifier = Modifier.align(Alignment.CenterEnd).height(12.dp).width(48.dp),
                color = LocalSkeletonStyle.current.colors.fill
            )
        }
    }
}
