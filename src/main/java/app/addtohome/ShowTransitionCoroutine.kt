/*
 * Runs the shop's entry sequence once, when it first enters composition. After the slide-up
 * duration it sets contentVisible, and 300 ms later it sets transitionDone.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import app.navigation.graph.ShopSlideUpAnimation

@Composable
fun ShowTransitionCoroutine(
    contentVisible: MutableState<Boolean>,
    transitionDone: MutableState<Boolean>,
) {
    // The Unit key means recomposition never restarts this. If it leaves composition early, the
    // coroutine is cancelled and any flag not yet set stays unchanged. transitionDone is set at
    // slideDuration plus 300 ms.
    LaunchedEffect(Unit) {
        delay(ShopSlideUpAnimation.slideDuration)
        contentVisible.value = true

        delay(300.milliseconds)

        transitionDone.value = true
    }
}
