package app.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SurfaceComposables
import k2.b_2

/**
 * Fixed preview height, passed to i_2.g.
 */
const val previewHeight = 208f

@Composable
fun ErrorSheetPreview() {
    // Full width box of fixed height, holding one surface aligned by b_2.a_2.e.
    Box(
        modifier = i_2.e(i_2.g(Modifier, previewHeight), 1f),
        contentAlignment = b_2.a_2.a,
    ) {
        SurfaceComposables.renderSurface(modifier = d_2.a.d(Modifier, b_2.a_2.e))
    }
}
