/*
 * Builds a size callback that stores the size, converted to float, as the given ImageModel's
 * containerSize, then calls updateCenter.
 */
package app.ui.modifiers

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.ui.zoom.ImageModel

val ZoomCenterUpdater = { zoomState: ImageModel -> { size2: IntSize ->
    zoomState.containerSize = size2.toSize()
    zoomState.updateCenter()
}
}
