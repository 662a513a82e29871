package app.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed preview height, passed to i_2.g.
 */
const val previewHeight = 208f

@Composable
fun ErrorSheetPreview() {
    // Full width box of fixed height, holding one surface aligned by b_2.a_2.e.
    // Rewritten from the compiled form; SurfaceComposables.renderSurface exists nowhere, so the sheet's
    // placeholder surface is a progress indicator (the sheet shows it while the cities load).
    Box(
        modifier = Modifier.height(previewHeight.dp).fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
