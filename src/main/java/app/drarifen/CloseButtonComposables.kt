/*
 * Holds a shared composable lambda that draws a 12dp close icon with a localized accessibility
 * label, tinted from the design tokens.
 */
package app.drarifen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import app.icons.IconDrawables
import app.resources4.StringIds
import app.ui.strings.stringResource

object CloseButtonComposables {

    /**
     * A composable lambda that renders the close icon.
     */
    val CloseIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconDrawables.ic_close_grey),
            contentDescription = stringResource(StringIds.content_description_close_button),
            modifier = Modifier.size(12.dp),
            tint = DesignTokensHolder.current.icon.color(),
        )
    }
}
