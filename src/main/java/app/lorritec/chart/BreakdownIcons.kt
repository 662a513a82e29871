/*
 * Supplies two small composable arrows for stepping the breakdown date backward and forward, each
 * a rounded 12.dp icon with a localized content description.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.material.icons.rounded.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import app.resources4.StringIds

object BreakdownIcons {

    /**
     * Stored as a val of composable function type, so callers can pass it straight into a slot
     * parameter without wrapping it.
     */
    val prevDateIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.ArrowBackIos, LocaleStrings.stringResource(StringIds.points_hub_breakdown_icon_desc_prev_date), Modifier.size(12.dp))
    }

    val nextDateIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.ArrowForwardIos, LocaleStrings.stringResource(StringIds.points_hub_breakdown_icon_desc_next_date), Modifier.size(12.dp))
    }
}
