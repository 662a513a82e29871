/*
 * Shows an error message as a full-width card. A column clipped to the card shape and filled with
 * the given color stacks a medium spacer, a magnifying-glass image, a small spacer and the text.
 */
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
import app.bones2.ColorConstants
import app.pointicon.TextComponent
import app.resources.Drawables
import app.style.wego.WeGoStyleDefaults
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

@Composable
fun showErrorText(
    errorText: String,
    textColor: Color = ColorConstants.negativeBackground,
) {
    // Clipping comes before the background so that both the fill and the children stay inside the
    // card shape. The textColor argument is used only as this background fill, defaulting to the
    // negative background constant.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(BonesLocals.shapes.Card)
            .background(
                color = textColor,
                shape = BonesLocals.shapes.Card,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BonesLocals.spacers.SpacerMedium()
        // With a null contentDescription, accessibility services skip the image, so only the error
        // text is announced.
        Image(
            painter = painterResource(Drawables.magnifying_glass),
            contentDescription = null,
        )
        BonesLocals.spacers.SpacerSmall()
        TextComponent(
            text = errorText,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16,
        )
    }
}
