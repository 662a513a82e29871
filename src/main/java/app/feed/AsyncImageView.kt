/*
 * Renders a full-width network image, scaled to fill that width, by passing the URL, description,
 * placeholder and error content through to NetworkImageWithFallback. onImageLoaded runs only when
 * the image loads successfully, and the text argument serves as the image URL.
 */
package app.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.brandimage.NetworkImageWithFallback

@Composable
fun AsyncImage(
    text: String?,
    onImageLoaded: () -> Unit,
    modifier: Modifier,
    contentDescription: String? = null,
    placeholderRes: Int? = null,
    onError: @Composable () -> Unit
) {
    NetworkImageWithFallback(
        modifier = modifier.fillMaxWidth(1f),
        url = text,
        contentDescription = contentDescription,
        placeholderRes = placeholderRes,
        contentScale = ContentScale.FillWidth,
        onSuccess = remember(onImageLoaded) { EventFilterAction(onImageLoaded) },
        onError = onError
    )
}
