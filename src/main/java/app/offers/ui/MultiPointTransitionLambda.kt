/*
 * Runs a two-stage animation sequence each time the collected pair reports a transition that is
 * unfinished and Visible. Each animation is launched as its own coroutine in the receiver scope,
 * so those within a stage run concurrently. The collector itself waits only on the delays, so the
 * next emission is handled about 700 ms later.
 */
package app.offers.ui

import a1.f1_2
import a1.n0_2
import b1.b2_2
import b1.b_2
import b1.o_2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import y1.c3_2

suspend fun CoroutineScope.multiPointTransition(
    transitionState: n0_2,
    jitterAnimation: b_2<Float, o_2>,
    density: f4.d_2,
    jitterSpring: b2_2<Float>,
    scaleAnimation: b_2<Float, o_2>,
    fastSpring: b2_2<Float>,
    items: List<p2.d_2>,
    selectedIndex: Int,
    alphaAnimation: b_2<Float, o_2>,
    elevationAnimation: b_2<Float, o_2>
) {
    // The lambda pairs visibility with a finished flag, and only the pair not finished plus
    // Visible starts the sequence.
    c3_2.i {
        transitionState.a().a.a() to transitionState.a().c()
    }.collect { (visibility, finished) ->
        if (finished.not() && visibility == f1_2.Visible) {
            // The first stage starts 400 ms after the emission and the second 300 ms after that.
            delay(400.milliseconds)
            launch { jitterAnimation.animateTo(density.Z0(24f), jitterSpring) }
            launch { scaleAnimation.animateTo(1.25f, jitterSpring) }
            delay(300.milliseconds)
            // Second stage: targets derived from the selected item, all with the fast spec
            launch { jitterAnimation.animateTo(density.Z0(-300 - p2.d_2.e(items[selectedIndex].a)), fastSpring) }
            launch { alphaAnimation.animateTo(density.Z0(-p2.d_2.d(items[selectedIndex].a)), fastSpring) }
            launch { scaleAnimation.animateTo(0.1f, fastSpring) }
            launch { elevationAnimation.animateTo(0f, fastSpring) }
        }
    }
}
