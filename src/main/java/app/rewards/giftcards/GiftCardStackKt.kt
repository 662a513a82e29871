/*
 * Draws the gift card images as overlapping cards. Each card is shifted left by its own Animatable
 * and layered by a shared list of z values. Each card launches GiftCardStackAnimation.animate on
 * every page change, and that call moves its Animatable and rewrites the z list. Cards are drawn
 * only after the first effect has filled that list, so the first frame shows nothing.
 */
package app.rewards.giftcards

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.util.pxToDp

@Composable
fun GiftCardStack(
    modifier: Modifier,
    giftCardImageUrls: ArrayList<String>,
    pagerState: PagerState,
    onCardSwipe: () -> Unit,
    onCardBounce: () -> Unit,
    isCompact: Boolean
) {
    // Skips the animation on the first run of the page effects.
    val swipeQueued = remember { mutableStateOf(true) }

    // Holds one Animatable per image URL, in URL order. Card i's effect and translation read entry
    // i.
    val animateValues = remember {
        mutableStateOf<List<Animatable<Float, AnimationVector1D>>>(
            emptyList()
        )
    }

    val offsets = remember { mutableStateOf<List<Float>>(emptyList()) }
    // Initial z-order: the current page starts on top at 100, the others descend by their distance
    // from the end; e.g. three cards on page 0 give 100, 2, 1.
    LaunchedEffect(Unit) {
        val offsetList = mutableListOf<Float>()
        giftCardImageUrls.forEachIndexed { index, _ ->
            offsetList.add(if (index == pagerState.currentPage) 100f else (giftCardImageUrls.size - index).toFloat())
        }
        offsets.value = offsetList
    }

    // Each Animatable is remembered by its call position. The list is rebuilt on every
    // recomposition, but the same instances come back with their values intact.
    key(Unit) {
        val animateValuesList = mutableListOf<Animatable<Float, AnimationVector1D>>()
        giftCardImageUrls.forEach {
            animateValuesList.add(remember { Animatable(0f) })
        }
        animateValues.value = animateValuesList
    }

    // Keying on currentPage cancels every card's running effect on a page change and starts a new
    // one.
    animateValues.value.forEachIndexed { index, animatable ->
        LaunchedEffect(pagerState.currentPage) {
            GiftCardStackAnimation.animate(
                index,
                pagerState,
                onCardSwipe,
                animatable,
                onCardBounce,
                swipeQueued,
                offsets
            )
        }
        // The offsets list stays empty until the initial LaunchedEffect has run, so no card is
        // drawn before then.
        if (offsets.value.isNotEmpty()) {
            // A new z list with different content gives this block a new identity, so the
            // remembered card width is computed again.
            key(offsets.value) {
                // Card width is a fixed fraction of the screen width, or of 886 on compact layouts.
                var uiWidth = LocalConfiguration.current.screenWidthDp

                // Example: a 400dp wide screen gives 400 × 0.3415 = 136.6dp per card.
                val cardWidth = remember {
                    if (isCompact) {
                        uiWidth = pxToDp(886)
                    }
                    mutableStateOf(uiWidth * 0.3415F)
                }

                PlaceholderItem(
                    modifier = modifier
                        .widthIn(max = cardWidth.value.dp)
                        .graphicsLayer {
                            // Converts dp to pixels with the system density. At an animatable
                            // value of 1, a 136.6dp card moves 157.09dp to the left (136.6 ×
                            // 1.15).
                            translationX =
                                (cardWidth.value * (-animatable.value) * 1.15f) * Resources.getSystem().displayMetrics.density
                        }
                        .zIndex(offsets.value[index]),
                    url = giftCardImageUrls[index],
                    // The top two cards of the stack are raised (PlaceholderItem's tonal elevation).
                    tonalElevation = if (index < 2) 10.dp else 0.dp,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
