/*
 * Draws, as animated content, the drawable whose id arrives as the animated state. The content's
 * label string serves as the image's description, and the image is sized to TileDefaults.iconSize.
 * All four arguments arrive untyped and are cast, so a wrong argument type throws
 * ClassCastException.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedContentScope
import image.ImageComposable
import lambdas.ComposableFunction4
import painter.PainterResources
import androidx.compose.runtime.Composer
import strings.StringResources
import tiers.TileState
import androidx.compose.foundation.layout.size

/**
 * Animated content that shows the image for the current resource id, described by the state's label.
 *
 * @property content State that holds the label string resource
 */
class TileLabelLambda(@JvmField val content: TileState.Content) : ComposableFunction4 {
    override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any {
        scope as AnimatedContentScope
        // The animated state is a drawable resource id, so each new id swaps the image while the
        // label stays the same.
        val iconRes = (state as Number).toInt()
        composer as Composer
        (changed as Number).toInt()
        val label = StringResources.stringResource(content.labelRes, 0, composer)
        // The square icon modifier gets 12f as the first value passed to g_2.j, with the remaining
        // values at 0.
        val modifier = g_2.j(
            Modifier.size(TileDefaults.iconSize),
            12f,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        ImageComposable.image(
            PainterResources.painterResource(iconRes, composer),
            label,
            modifier,
            null,
            null,
            0.0f,
            null,
            composer,
            392,
            120
        )
        return Unit
    }
}
