/*
 * Hides bottom-bar layout pieces: when visible is false it hides the divider and both spacers, and
 * it hides divider2 unless the card state is a Notification. It never makes any view visible.
 */
package app.main.handlers

import android.view.View
import com.lanlevan.lanlevan.activities.main.MainActivity
import pelmedor.scanning.state.ScanningMessage

class NavBarVisibilityCoroutine(
    private val visible: Boolean,
    private val activity: MainActivity,
    private val mainUiCardState: ScanningMessage
) {
    suspend fun run() {
        if (!visible) {
            activity.binding.divider.visibility = View.GONE
            activity.binding.spacer.visibility = View.GONE
            activity.binding.spacer2.visibility = View.GONE
        }
        if (mainUiCardState !is ScanningMessage.Notification) {
            activity.binding.divider2.visibility = View.GONE
        }
    }
}
