/*
 * Supplies a 400 ms float tween with fast-out-slow-in easing, so motion starts briskly and eases
 * into its end value.
 */
package app.addtohome

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun FloatTweenSpec(): FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 400,
        easing = FastOutSlowInEasing
    )
