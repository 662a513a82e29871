package app.coupons.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.resources.Drawables
import app.style.wego.WeGoStyleDefaults
import imagery.ImageComponent
import layoutkit.ClipShape
import painting.PainterProvider
import shapes.ColorPalette

/**
 * Shows a centred icon above the error message on a full-width, clipped background.
 */
@Composable
fun showErrorText(
    errorText: String,
    textColor: Color = BonesLocals.colors().palette.errorBackground,
) {
    // The clip is applied before the background so the fill follows the clipped shape.
    Column(
        modifier = ClipShape
            .clip(Modifier.fillMaxWidth())
            .background(
                color = textColor,
                shape = ColorPalette.defaultShape,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BonesLocals.sizes().spacer()
        ImageComponent(
            painter = PainterProvider.painterFor(Drawables.magnifying_glass),
            contentDescription = null,
        )
        // Spacing between the icon and the text comes from the theme sizes.
        BonesLocals.sizes().after()
        TextComponent(
            text = errorText,
            style = WeGoStyleDefaults.LocalStyle.current.standard.body,
        )
    }
}
