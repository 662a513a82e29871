/*
 * Holds two composable lambdas for snackbar decoration: a close icon and a checkmark image. Both
 * take their tint from BonesLocals.current when they run, so the color follows whatever theme is
 * provided where each lambda is placed.
 */
package app.address.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.LocaleStrings

object SnackbarComposables {

    /**
     * A Composable that displays an 'X' icon for closing the Snackbar.
     */
    val closeButton = @Composable {
        // The content description comes from a quantity string with quantity 0, so the current
        // locale's plural rule for zero picks the text.
        Icon(
            painter = painterResource(id = DrawableResourceIds.nav_x_white_normal),
            contentDescription = LocaleStrings.quantityStringResource(
                resId = StringIds.reward_snackbar_close,
                quantity = 0
            ),
            modifier = Modifier.padding(20.dp),
            tint = BonesLocals.current.colors.iconTint
        )
    }

    /**
     * A Composable that displays a tinted checkmark icon.
     */
    val checkmarkIcon = @Composable {
        // SrcIn blending keeps the drawable's shape and alpha but replaces its colors with the
        // tint. The null content description marks the image as decorative.
        Image(
            painter = painterResource(id = DrawableResourceIds.ic_checkmark_selected),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            colorFilter = ColorFilter.tint(
                color = BonesLocals.current.colors.iconTint,
                blendMode = BlendMode.SrcIn
            )
        )
    }
}
