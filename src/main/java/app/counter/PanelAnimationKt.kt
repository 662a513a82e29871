/*
 * Slides a panel up from below the screen when text becomes non-null, and back down when text
 * becomes null. A LaunchedEffect keyed on text sets the start flag. That flag retargets three Dp
 * springs sharing one spec: the top margin inside the ConstraintLayout, and the x and y offsets of
 * the Box. When the y spring settles while text is null, onAnimationComplete receives its final
 * value.
 */
package app.counter

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.offers.intro.IntroAnimationReference
import kotlin.math.floor
import kotlin.math.sqrt

@Composable
fun showAnimatedPanel(
    text: String?,
    onAnimationComplete: IntroAnimationReference,
    modifier: Modifier = Modifier
) {
    val screenHeightDp: Int = LocalConfiguration.current.screenHeightDp
    val baseHeight = screenHeightDp.dp
    // Target just below the visible screen
    val widenedHeight = baseHeight + 500.dp
    // Starts false, so the first frame places the panel fully off-screen before the effect sets
    // new targets.
    val animationStartEnabled = remember { mutableStateOf(false) }
    // Damping ratio is 8 / (2·√32) ≈ 0.71 at stiffness 56, which gives a slow spring with slight
    // overshoot. It is remembered so every recomposition reuses the same spec.
    val springSpec = remember {
        spring(
            dampingRatio = 8f / (2 * sqrt(32f)),
            stiffness = 56f,
            visibilityThreshold = Dp.VisibilityThreshold
        )
    }
    val contentStateViewModel = animateDpAsState(
        if (animationStartEnabled.value) 0.dp else 8.dp,
        springSpec
    )
    // On an 800dp-high screen the panel starts at margin 800 plus y offset 1300, which is 2100dp
    // down. It ends at 16 + 57 = 73dp.
    val topOffset = animateDpAsState(
        if (animationStartEnabled.value) 16.dp else baseHeight,
        springSpec
    )
    // The text check limits the callback to the exit slide, so settling after entry does not
    // report completion.
    val scrollMatcher = animateDpAsState(
        if (animationStartEnabled.value) 57.dp else widenedHeight,
        springSpec,
        finishedListener = {
            if (text == null) onAnimationComplete(it.value)
        }
    )

    val selectable2ExpandedState = remember { mutableStateOf(false) }
    val numberOfCustomAttributes = remember { mutableStateOf(false) }
    val recentlyOpenedViewState = remember { mutableStateOf(false) }

    LaunchedEffect(text) {
        val hasText = text != null
        animationStartEnabled.value = hasText
        selectable2ExpandedState.value = hasText
        numberOfCustomAttributes.value = hasText
        recentlyOpenedViewState.value = hasText
    }

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val panel = createRef()
        Box(
            modifier = Modifier
                .constrainAs(panel) {
                    top.linkTo(parent.top, margin = topOffset.value)
                }
                .offset(x = contentStateViewModel.value, y = scrollMatcher.value)
        ) {
            // The label disappears as soon as text turns null, while the panel is still sliding
            // out. On entry it appears only after the effect has set the flag, one frame after
            // text arrives.
            if (text != null && selectable2ExpandedState.value) {
                Text(text = text)
            }
        }
    }
}

/**
 * Takes 32% of the screen width in dp and rounds it down to a whole number, e.g. 411 → 131.52 →
 * 131.0.
 */
@Composable
fun panelWidth(): Float =
    floor(LocalConfiguration.current.screenWidthDp * 0.32f).toInt().toFloat()
