/*
 * Shows a bottom-bar icon that, when selectedFlag is true and enabled is false, loads a Lottie
 * composition from the raw resource badgeCount and plays it before falling back to mark. onAction
 * runs once the composition has loaded, and onDismiss runs once playback reaches its end. Until
 * loading completes, and in every other case, mark is drawn straight away.
 */
package app.home.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tabs.model.TabDefinition

/**
 * Icon content of a bottom bar item that plays the item's Lottie animation once before showing its icon.
 */
class BottomBarItemLambda(
    private val selectedFlag: Boolean,
    private val enabled: Boolean,
    private val badgeCount: Int,
    private val onAction: () -> Unit,
    private val iconSize: Int,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val item: TabDefinition,
) {

    @Composable
    operator fun invoke() {
        if (selectedFlag && !enabled) {
            val isVisible = rememberLottieComposition(LottieCompositionSpec.RawRes(badgeCount))
            // Keyed on isComplete, so onAction fires once when loading finishes rather than on
            // every recomposition.
            LaunchedEffect(isVisible.isComplete) {
                if (isVisible.isComplete) {
                    onAction()
                }
            }

            if (isVisible.isComplete) {
                // iconSize is used as the iteration count; isAtEnd turns true after the last
                // iteration, which triggers onDismiss and swaps in mark.
                val badgeInfo = animateLottieCompositionAsState(isVisible.value, iterations = iconSize)
                LaunchedEffect(badgeInfo.isAtEnd) {
                    if (badgeInfo.isAtEnd) {
                        onDismiss()
                    }
                }
                // the animation is shown until it reaches its end, then the static icon
                if (!badgeInfo.isAtEnd) {
                    LottieAnimation(isVisible.value, badgeInfo.value, modifier)
                } else {
                    mark(item, enabled)
                }
            } else {
                mark(item, enabled)
            }
        } else {
            if (selectedFlag) {
                onDismiss()
            }
            mark(item, enabled)
        }
    }
}
