/*
 * Shows the no_image drawable filling its parent, with a localized image_error description, for
 * images that fail to load.
 */
package app.discover.carousel2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.types.f_2
import app.resources.Drawables
import ui.strings.LocaleStrings
import app.resources4.StringIds
import androidx.compose.foundation.layout.fillMaxSize

/**
 * A composable value rather than a function, so it can be passed directly as an image's error
 * slot.
 */
val imageErrorContent: @Composable () -> Unit = {
    val modifier = Modifier.fillMaxSize(1.0f)
    Image(
        modifier = modifier,
        painter = painterResource(Drawables.no_image),
        contentDescription = LocaleStrings.quantityStringResource(StringIds.image_error, 0),
        contentScale = f_2.a_2.b
    )
}
