/*
 * Lays out caller content clipped to a circle, with optional preview content layered above it in
 * an outer Box aligned top-start.
 */
package app.boost.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape

object ContentScaffold {

    /**
     * The outer Box always gets a plain Modifier, so the caller's modifier reaches only the inner
     * clipped Box.
     */
    @Composable
    fun ContentLayout(
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
        previewContent: (@Composable BoxScope.() -> Unit)? = app.boost.ui.dataState
    ) = Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // clip comes before the caller's modifier, so any background or border added through
        // modifier is cut to the circle too.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .then(modifier),
            content = {
                content()
            }
        )
        // Drawn on top of the clipped content, outside the clip.
        previewContent?.invoke(this)
    }
}
