/*
 * Holds a composable lambda that shows a quantity string resource with a count of zero;
 * SytaRelContent passes it as the app bar title.
 */
package support.sytarel.ui

import androidx.compose.runtime.Composable
import app.resources4.StringIds
import ui.strings.quantityStringResource
import androidx.compose.material.Text

internal object SytaRelComposables {

    val sytaRelLambda: @Composable () -> Unit = {
        Text(quantityStringResource(StringIds.help_video_guides, 0))
    }
}
