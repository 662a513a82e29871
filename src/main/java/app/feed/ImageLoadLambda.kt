/*
 * Holds a fixed set of AsyncImage arguments so the image can be composed later through a
 * parameterless invoke. onClick is forwarded as the load-success callback and content as the error
 * content.
 */
package app.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ImageLoadLambda(
    private val text: String?,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val contentDescription: String?,
    private val placeholderRes: Int?,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        AsyncImage(
            text,
            onClick,
            modifier,
            contentDescription,
            placeholderRes,
            content
        )
    }
}
