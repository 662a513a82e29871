/*
 * A singleton that gives any transition segment a float spring with default parameters, so it has
 * no fixed duration.
 */
package app.lorritec.chart

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

object ZeroFloatSpecProvider {

    @Composable
    operator fun Transition.Segment<*>.invoke(): SpringSpec<Float> {
        // spring() is called with no arguments, so every segment gets the library's default
        // damping and stiffness.
        return spring()
    }
}
