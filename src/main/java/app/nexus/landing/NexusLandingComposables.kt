/*
 * Holds two pager item content lambdas. For whatever page index they receive, each renders an
 * empty full-width box filled with the current design-token background colour in a rectangle
 * shape. The two lambdas have the same code and neither reads the index, so every page they render
 * looks alike.
 */
package app.nexus.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import designtokens.DesignTokensHolder

object NexusLandingComposables {
    /**
     * The Int page index is not used, so page 0 and page 5 render the same background box.
     */
    val pagerItemLambdaPrimary: @Composable PagerScope.(Int) -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .background(
                            color = DesignTokensHolder.designTokensLazy.current.background.color(),
                            shape = RectangleShape,
                        ),
            )
        }

    /**
     * Builds the same box as the primary lambda, with fillMaxWidth(1f) taking the full available
     * width and the background colour read from the current design tokens.
     */
    val pagerItemLambdaSecondary: @Composable PagerScope.(Int) -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .background(
                            color = DesignTokensHolder.designTokensLazy.current.background.color(),
                            shape = RectangleShape,
                        ),
            )
        }
}
