/*
 * Turns window insets into an InsetsDto on each global layout pass and hands it to the newInsets
 * callback, so the receiver gets a fresh value after every layout, whether or not the insets
 * changed.
 */
package app.dialog

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.pelmedor.javascriptui.InsetsDto

class InsetsListener(
    private val activity: Activity?,
    private val newInsets: (InsetsDto) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = activity?.window?.decorView
        // A missing activity, window or decor view still calls back, with all four sides at zero.
        val insets = if(view == null) {
            InsetsDto(0,0,0,0)
        } else {
            // Sides from the system bars, top from the status bar, bottom from the keyboard
            val compat = ViewCompat.getRootWindowInsets(view)
            // Each side falls back to 0 when root insets are unavailable; the keyboard bottom is
            // also 0 while the keyboard is hidden.
            val finalLeftPadding = compat?.getInsets(WindowInsetsCompat.Type.systemBars())?.left ?: 0
            val finalTopPadding = compat?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
            val finalRightPadding = compat?.getInsets(WindowInsetsCompat.Type.systemBars())?.right ?: 0
            val finalBottomPadding = compat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            InsetsDto(
                finalLeftPadding, finalTopPadding, finalRightPadding, finalBottomPadding
            )
        }
        newInsets(insets)
    }
}
