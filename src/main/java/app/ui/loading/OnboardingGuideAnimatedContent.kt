/*
 * Lays out the onboarding intro inside a ConstraintLayout scope and must be invoked during
 * composition. The intro text fades in over one second, driven by the given transition state. Two
 * pulsing sparkle dots are chained diagonally off the text, and the second starts 250 ms later.
 * onComplete runs when the scope's helper hash changes during this layout pass.
 */
package app.ui.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import b1.g0_2

class OnboardingGuideAnimatedContent(
    private val scope: ConstraintLayoutScope,
    private val onComplete: () -> Unit,
    private val visibleState: MutableTransitionState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            val helpersHashCode: Int = scope.helpersHashCode
            // Clears references from the previous pass so that createRefs hands out fresh ones on
            // every recomposition.
            scope.reset()
            val (image, container2, container3) = scope.createRefs()

            AnimatedVisibility(
                visibleState = visibleState,
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = g0_2.d,
                    ),
                ),
                exit = q_2.a,
                content = OnboardingGuideComposables.animatedContentSlot
            )

            PulsingDot(
                modifier = Modifier.constrainAs(container2) {
                    // The first dot sits at the bottom-end corner of the text.
                    start.linkTo(image.end)
                    top.linkTo(image.bottom)
                },
                content = OnboardingGuideComposables.firstSparkleSlot
            )

            PulsingDot(
                modifier = Modifier.constrainAs(container3) {
                    // The second dot's end lines up with the first dot's start, one step lower, so
                    // the dots run down and back toward the start side.
                    end.linkTo(container2.start)
                    top.linkTo(container2.bottom)
                },
                delayMillis = 250,
                content = OnboardingGuideComposables.secondSparkleSlot
            )

            val helpersHashCode2: Int = scope.helpersHashCode
            // The hash is read before and after the constraints are declared, and a difference
            // triggers onComplete.
            if (helpersHashCode != helpersHashCode2) {
                onComplete()
            }
        }
    }
}
