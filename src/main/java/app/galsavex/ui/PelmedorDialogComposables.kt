/*
 * Supplies dialog content as Compose lambdas. One private surface lambda is exposed as
 * DialogContent and is also passed as the content of EreceiptDialog inside ButtonContent, so both
 * paths render the same lambda instance.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialogs.EreceiptDialog
import app.ui.components.SurfaceComposables

/**
 * Compose mappings for pelmedor dialog lambdas.
 */
internal object PelmedorDialogComposables {

    /**
     * Content shown inside the pelmedor dialog.
     */
    val DialogContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
        @JvmName("getDialogContent")
        get() = SURFACE_CONTENT

    /**
     * Full-width pelmedor dialog with horizontal padding.
     */
    val ButtonContent: @Composable () -> Unit
        @JvmName("getButtonContent")
        get() = BUTTON_CONTENT

    private val SURFACE_CONTENT: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { SurfaceComposables.KereSurface() }

    /**
     * Fills the available width, and the padding applied after fillMaxWidth then insets the dialog
     * by 24 dp at the start and end.
     */
    private val BUTTON_CONTENT: @Composable () -> Unit =
        { EreceiptDialog(Modifier.fillMaxWidth().padding(horizontal = 24.dp), SURFACE_CONTENT) }
}
