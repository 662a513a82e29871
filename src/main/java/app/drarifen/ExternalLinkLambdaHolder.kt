/*
 * Holds one reusable composable lambda that draws the external-link drawable as a decorative icon
 * with no content description.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.icons.R
import app.ui.image.PainterIcon

internal object ExternalLinkLambdaHolder {
    val externalLinkLambda: @Composable () -> Unit = {
        PainterIcon(
            painter = painterResource(R.drawable.external_link),
            contentDescription = null
        )
    }
}
