/*
 * Renders an overlapping row of avatar images sized to the available width of a
 * BoxWithConstraints, ending in a counter circle when not every slot shows an image. The maximum
 * width is read as a plain dp value. The number of avatars that fit and the overlap are derived
 * from it and packed into AvatarRowParameters. Those parameters key the remembered
 * AvatarRowMeasurePolicy, so the policy is rebuilt only when they or the border width change.
 */
package app.social.reactions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.social.AvatarRowParameters
import app.boost.ui.AvatarFrame
import app.bones2.appTheme
import app.style.wego.LocalTextStyles
import ui.strings.formatCount
import kotlin.math.ceil
import kotlin.math.min

class AvatarRowWithConstraints(
    private val itemStart: Float,
    private val borderWidth: Float,
    private val maxVisible: Int,
    private val imageUrls: List<String>,
    private val color: Color,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val containerWidth = scope.maxWidth.value
        val totalItems = imageUrls.size
        val itemWidth = itemStart + 2 * borderWidth
        val overlapAmount = 8 + 2 * borderWidth
        // Number of avatars that fit into the container at the minimum step between them
        val itemsToShow = ceil((2 * borderWidth + containerWidth - itemWidth) / (itemWidth - overlapAmount)).toInt() + 1
        val itemsToDisplayTotal = min(maxVisible, itemsToShow)
        // Below maxVisible, one slot is given up for the counter circle. Example: itemStart 32,
        // borderWidth 2 and width 100 give itemWidth 36, overlap 12 and itemsToShow ceil(68 / 24)
        // + 1 = 4; with maxVisible 5 that leaves 3 images.
        val imagesToRender = if (itemsToDisplayTotal < maxVisible) itemsToDisplayTotal - 1 else itemsToDisplayTotal
        val itemsVisible = min(imagesToRender, totalItems)
        // Spreads the avatars across the container: with the numbers above, (3 × 36 − 68) / 3 ≈
        // 13.3. The larger of this and the minimum overlap of 12 is used.
        val availableWidth = (((itemsToDisplayTotal - 1) * itemWidth).toFloat() - (containerWidth + 4 - itemWidth)) / (itemsToDisplayTotal - 1)
        val calculatedOverlap = maxOf(overlapAmount, availableWidth)

        val parameters =
            AvatarRowParameters(
                shouldShowTextCircle = if (itemsVisible < maxVisible) true else false,
                avatarWidth = itemWidth,
                overlap = calculatedOverlap,
                avatarsShowing = itemsVisible,
            )
        val measurePolicy =
            remember(parameters, borderWidth.dp) {
                AvatarRowMeasurePolicy(
                    parameters,
                    borderWidth.dp,
                )
            }
        Layout(
            content = {
                imageUrls.subList(0, itemsVisible).forEach { imageUrl ->
                    Box(
                        modifier =
                            Modifier
                                .size(parameters.avatarWidth.dp)
                                .border(BorderStroke(2.dp, color), CircleShape)
                                .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        AvatarFrame(modifier = Modifier.size(itemStart.dp)) {
                            ImageBanner(Modifier, imageUrl)
                        }
                    }
                }
                if (parameters.shouldShowTextCircle) {
                    Box(
                        modifier =
                            Modifier
                                .size(parameters.avatarWidth.dp)
                                .padding(2.dp)
                                .border(BorderStroke(1.dp, appTheme.colors.outline), CircleShape),
                    ) {
                        // The counter shows maxVisible minus the images shown, not the size of the
                        // URL list: 5 − 3 gives 2.
                        val remainingCount = maxVisible - parameters.avatarsShowing
                        TextComponent(
                            text = "" + formatCount(remainingCount),
                            modifier = Modifier.align(Alignment.Center),
                            style = LocalTextStyles.current.styles.caption,
                        )
                    }
                }
            },
            measurePolicy = measurePolicy,
        )
    }
}
