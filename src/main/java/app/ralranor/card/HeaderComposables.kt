/*
 * Defines two composable header slots: a leading drawable icon and a localized title drawn in the
 * heading style of the current WeGo style canvas.
 */
package app.ralranor.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas

/**
 * A tint of Color.Unspecified keeps the drawable's own colors instead of recoloring it. The 16 dp
 * start padding and 32 dp size fix its footprint.
 */
internal val headerIconLambda: @Composable () -> Unit = {
    val icon = DrawableResourceIds.ic_good_rx_leading_star_header
    Icon(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = Modifier
            .padding(start = 16.dp)
            .size(32.dp),
        tint = Color.Unspecified
    )

}
/**
 * The string and style are resolved inside the lambda, so they follow the composition where the
 * slot is invoked.
 */
internal val headerTitleLambda : @Composable () -> Unit = {
    val title = LocaleStrings.quantityStringResource(StringIds.good_rx_static_card_bottom_sheet_header)

    Text(
        title,
        modifier = Modifier.padding(start = 6.dp, end = 20.dp, top = 12.dp, bottom = 12.dp),
        style = localWeGoStyleCanvas.current.strong.heading,
    )
}
