package app.hilt

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

/**
 * Remove a ComposeView from a FrameLayout.
 *
 * This class takes a layout that contains the ComposeView; when invoked, it removes the ComposeView.
 */
class RemoveComposeViewAction(
    private val layout: FrameLayout,
    private val composeView: ComposeView
) : () -> Unit {
    /**
     * Removing a view that is not in the layout leaves it unchanged.
     */
    override fun invoke() {
        layout.removeView(composeView)
    }
}
