/*
 * Holds one shared composable lambda that draws the info help icon. The app bar passes it directly
 * as the content of its info button.
 */
package app.ralranor.landing

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.ui.graphics.Color
import ui.strings.LocaleStrings

object InfoButtonIcons {

    /**
     * Color.Unspecified leaves the drawable's own colors untinted. The description is a quantity
     * string looked up with a count of 0.
     */
    val infoButtonIcon = @Composable { Icon(
        painter = painterResource(DrawableResourceIds.ic_me_helpcenter),
        contentDescription = LocaleStrings.quantityStringResource(StringIds.good_rx_info_button_description, 0),
        tint = Color.Unspecified
    )}

}
