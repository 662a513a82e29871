/*
 * Renders the lazy-list item holding the horizontal row of reward buckets. While the content state
 * is loading it draws ten skeleton columns; once loaded it draws one icon-and-label column per
 * bucket. The instance is built with a modifier, the content state and the click handler, then
 * invoked as a lazy item's content. Each icon's click goes through a BucketClickAction bound to
 * that bucket. Items sit 32dp apart, and only the first and last get 16dp of outer padding. Any
 * other content state leaves the row empty, and a section gap always follows it.
 */
package app.rewards.featured

import app.rewards.usepoints.UsePointsState
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.rewards.ui.rewards.views.BucketClickedHandler
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal class BucketRowsItem(
    private val modifier: Modifier,
    private val uiState: UsePointsState.ContentState,
    private val onBucketClicked: BucketClickedHandler
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        Column {
            Row(
                modifier = automationId(modifier, "point_bucket_row", false),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (uiState is UsePointsState.ContentState.LoadingState) {
                    // Skeleton placeholders while the buckets load
                    repeat(10) { index ->
                        val itemModifier = when (index) {
                            // Only the outermost placeholders are inset: index 0 gets 16dp at the
                            // start and index 9, the last of the ten, gets 16dp at the end.
                            0 -> Modifier.padding(start = 16.dp)
                            9 -> Modifier.padding(end = 16.dp)
                            else -> Modifier
                        }
                        Column(
                            modifier = itemModifier,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            SkeletonCircle(Modifier.size(AppDimensions.iconSize))
                            AppTheme.spacers.itemGap()
                            SkeletonText(
                                Modifier.sizeIn(maxWidth = BucketIconSizeDp).fillMaxWidth(0.5f),
                                LocalAppTypography.current.textStyles.labelSmall
                            )
                        }
                    }
                } else if (uiState is UsePointsState.ContentState.SuccessState) {
                    // An empty bucket list draws nothing here, leaving an empty row above the
                    // section gap.
                    uiState.buckets.forEachIndexed { index, bucket ->
                        val itemModifier = when (index) {
                            0 -> Modifier.padding(start = 16.dp)
                            // `when` takes the first matching branch, so with exactly one bucket
                            // index 0 equals size - 1 and that bucket gets only the start padding.
                            uiState.buckets.size - 1 -> Modifier.padding(end = 16.dp)
                            else -> Modifier
                        }
                        Column(
                            modifier = automationId(itemModifier, bucket.id, false),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The same 4dp drives the shadow and the inner padding of the icon
                            // content, so the content is inset by as much as the shadow's
                            // elevation.
                            val elevation = 4.dp
                            // The click callback is built per bucket, so a tap reports the bucket
                            // this column was drawn for.
                            BucketIconButton(
                                automationId(Modifier.shadow(elevation, AppTheme.shapes.iconShape), "rl_bucket", false),
                                painterResource(bucket.iconRes),
                                null,
                                AppTheme.colors.palette.iconBackground,
                                AppTheme.colors.palette.background,
                                AppDimensions.iconSize,
                                automationId(Modifier.padding(elevation).fillMaxSize(1.0f), "rewards_filter", false),
                                onClick = BucketClickAction(onBucketClicked, bucket)
                            )
                            AppTheme.spacers.itemGap()
                            PointsText(
                                text = stringResource(bucket.title),
                                modifier = automationId(Modifier.sizeIn(maxWidth = BucketIconSizeDp), "tv_bucket", false),
                                color = LocalAppColors.current.text.secondary,
                                fontWeight = LocalAppTypography.current.textStyles.labelSmall.fontWeight,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                style = LocalAppTypography.current.textStyles.labelSmall,
                                pointIconStyle = PointIconStyle.GREY
                            )
                        }
                    }
                }
            }
            // This gap is added after the row in every state, including when the row is empty.
            AppTheme.spacers.sectionGap()
        }
    }
}
