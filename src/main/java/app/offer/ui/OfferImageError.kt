/*
 * Draws the placeholder for an offer image: a rectangle filled with the token background colour
 * and tagged "offer_image_error" for automation. The offer icon sits centred inside it, tinted
 * with the token icon colour.
 */
package app.offer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import automation.automationId
import icons.Drawables

@Composable
internal fun OfferImageError(modifier: Modifier) =
    Box(
        modifier
            .background(designtokens.DesignTokensHolder.designTokensLazy.current.background.color(), RectangleShape)
            .automationId("offer_image_error", false),
    ) {
        // The icon takes 60% of the box's width and height.
        app.ui.image.PainterIcon(
            painterResource(Drawables.offer_fill), null,
            Modifier.fillMaxSize(0.6f).align(Alignment.Center),
            designtokens.DesignTokensHolder.designTokensLazy.current.icon.color(),
        )
    }
