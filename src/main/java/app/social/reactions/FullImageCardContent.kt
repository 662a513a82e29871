/*
 * Wraps an image banner with a fixed modifier and URL as a composable lambda object for use as
 * content.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullImageCardContent(
    private val modifier: Modifier,
    private val imageUrl: String,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ImageBanner(modifier, imageUrl)
    }
}
