/*
 * Composable that fills the available width with the theme's content background, places optional
 * content in a Box at the given alignment and routes nested scroll events through
 * ContentScrollConnection.
 */
package app.boost.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.bones2.AppTheme

/**
 * The default bias centres content horizontally and leaves 35% of the free vertical space above it
 * and 65% below.
 */
@Composable
fun ContentColumn(
    alignment: Alignment = BiasAlignment(0f, -0.3f),
    content: (@Composable BoxScope.() -> Unit)?
) {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.contentBackground, RectangleShape)
            .fillMaxWidth()
            .nestedScroll(ContentScrollConnection),
        contentAlignment = alignment
    ) { content?.invoke(this) }
}
