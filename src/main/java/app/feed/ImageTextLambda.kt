/*
 * Captures every TextWithImages argument so the composable can be invoked later with no
 * parameters.
 */
package app.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.TextWithImages

class ImageTextLambda(
    private val text: String,
    private val title: String?,
    private val subtitle: String?,
    private val label: String?,
    private val url: String?,
    private val footer: String?,
    private val onImagesLoaded: () -> Unit,
    private val onClickLogo: () -> Unit,
    private val modifier: Modifier,
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val titleResId: Int?,
    private val subtitleResId: Int?,
    private val footerResId: Int?,
    private val iconRes: Int?
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position in declaration order, so any field added or reordered
        // here must match the TextWithImages parameter list. Because width, height and padding are
        // adjacent Ints, swapping two of them still compiles.
        TextWithImages(
            text,
            title,
            subtitle,
            label,
            url,
            footer,
            onImagesLoaded,
            onClickLogo,
            modifier,
            width,
            height,
            padding,
            titleResId,
            subtitleResId,
            footerResId,
            iconRes
        )
    }
}
