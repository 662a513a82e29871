/*
 * Supplies a high-bouncy, medium-low-stiffness spring for float tile animations, and builds a new
 * spec on each call.
 */
package app.dailyreward.game

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object TileAnimationSpecFactory {

    fun animateFloatSpec(): SpringSpec<Float> = spring(
        dampingRatio = Spring.DampingRatioHighBouncy,
        stiffness = Spring.StiffnessMediumLow,
    )
}
