package controls

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/** A full-size layer over the camera preview that hands each tap's position to [onTap] (the camera focuses there). */
@Composable
fun TapToFocusOverlay(onTap: (Offset) -> Unit) {
    // Keyed on Unit, the detector is set up once and keeps the onTap it first received.
    Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures(onTap = onTap) })
}
