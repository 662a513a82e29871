/*
 * Keyframes for a 4200ms float animation: 0 to 1 over 1200ms, then held at 1.
 */
package app.drarifen

import androidx.compose.animation.core.KeyframesSpec

object ProgressKeyframesLambda {

  val instance: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 4200
    0f at 0
    1f at 1200
    1f at durationMillis
  }
}
