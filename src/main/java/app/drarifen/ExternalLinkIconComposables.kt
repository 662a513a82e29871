/*
 * Holds a shared composable lambda that draws the external-link vector icon and stretches it to
 * fill whatever space its caller gives it.
 */
package app.drarifen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources.Drawables
import app.ui.image.ImageVectorIcon

object ExternalLinkIconComposables {

    /**
     * A composable lambda that renders the external-link icon.
     */
    @Suppress("ObjectPropertyName")
    val ExternalLinkIconLambda: @Composable () -> Unit = {
        ImageVectorIcon(
            ImageVector.vectorResource(Drawables.external_link),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
