/*
 * Runs a timed intro on shared animated values: scale pulses in sequence, then child coroutines
 * launched in the receiver scope slide the offset, reveal and pulse alpha, and finally shrink,
 * rotate and fade before hiding.
 */
package app.video.ui

import b1.Animatable
import b1.AnimationVector1D
import b1.TweenSpec
import b1.e0_2
import b1.g0_2
import b1.tween
import x61.CoroutineScope
import x61.delay
import x61.launch
import y1.MutableState

suspend fun CoroutineScope.VideoAdsIntroAnimation(
    onStart: () -> Unit,
    scale: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
    visible: MutableState<Boolean>,
    rotation: Animatable<Float, AnimationVector1D>,
    overlayVisible: MutableState<Boolean>,
) {
    onStart()
    delay(220)
    scale.animateTo(1.5f, tween(220, easing = e0_2.c))
    scale.animateTo(1f, tween(330, easing = e0_2.c))
    // Animating to the current value 1 holds scale still for 800 ms.
    scale.animateTo(1f, tween(800, easing = e0_2.c))
    scale.animateTo(0.8f, tween(420, easing = e0_2.c))
    launch {
        scale.animateTo(0.8f, tween(4200, easing = e0_2.c))
    }
    launch {
        offset.animateTo(-500f, tween(420, easing = e0_2.c))
    }
    launch {
        // Visibility flips 300 ms after the parallel start, while the 420 ms offset slide is still
        // running.
        delay(300)
        visible.value = true
        launch {
            rotation.animateTo(1f, tween(220, easing = g0_2.a))
        }

        alpha.animateTo(0.95f, tween(750, easing = e0_2.a))
        alpha.animateTo(0.7125f, tween(900, easing = e0_2.c))
        alpha.animateTo(0.95f, tween(900, easing = e0_2.c))
        // Alpha steps take 750 + 3×900 = 3450 ms, so the closing phase starts 3750 ms after the
        // launches.
        alpha.animateTo(0.7f, tween(900, easing = e0_2.c))

        launch {
            alpha.animateTo(0.95f, tween(900, easing = e0_2.c))
        }
        launch {
            offset.animateTo(0f, TweenSpec(500, 550, e0_2.c))
        }
        launch {
            scale.animateTo(0.3f, TweenSpec(500, 400, e0_2.b))
            // The overlay hides only after the 400 ms delay plus the 500 ms shrink complete.
            overlayVisible.value = false
            launch {
                rotation.animateTo(0.25f, TweenSpec(100, 400, e0_2.b))
            }
            alpha.animateTo(0.3f, tween(750, easing = e0_2.b))
            visible.value = false
        }
    }
}
