/*
 * Moves one ripple's progress from its current value to 1 and repeats forever, staggering each
 * ripple's start so that several rings can share one duration.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun CircularRippleEffect(
        rippleData: Animatable<Float, AnimationVector1D>,
        duration: Int,
        totalRipples: Int,
        index: Int
      ) {
        // The offset divides before it multiplies: duration 1500, totalRipples 3 and index 2 give
        // 1500/3*2 = 1000 ms. A totalRipples of 0 throws.
        rippleData.animateTo(1f, infiniteRepeatable(tween(duration,
          easing = LinearEasing
        ),
          initialStartOffset = StartOffset(duration / totalRipples * index))
        )
      }
