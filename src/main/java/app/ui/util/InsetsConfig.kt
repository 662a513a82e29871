package app.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the system bar insets of the chosen sides to a view, as padding or as margins; with
 * [consumeIme] the keyboard's inset counts too and the insets stop at this view.
 */
class InsetsConfig(
    private val applyTop: Boolean,
    private val applyBottom: Boolean,
    private val applyHorizontal: Boolean,
    private val applyAsPadding: Boolean,
    private val consumeIme: Boolean,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // With ime added, each side takes the larger of the bar inset and the keyboard inset.
        val types = WindowInsetsCompat.Type.systemBars() or (if (consumeIme) WindowInsetsCompat.Type.ime() else 0)
        val bars = insets.getInsets(types)
        val left = if (applyHorizontal) bars.left else 0
        val top = if (applyTop) bars.top else 0
        val right = if (applyHorizontal) bars.right else 0
        val bottom = if (applyBottom) bars.bottom else 0
        if (applyAsPadding) {
            // This replaces the view's own padding, and sides that are not applied are set to 0.
            view.setPadding(left, top, right, bottom)
        } else {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Layout params without margins get nothing in margin mode.
                it.setMargins(left, top, right, bottom)
                // Assigning the params again requests a layout, so the new margins take effect.
                view.layoutParams = it
            }
        }
        // CONSUMED stops dispatch, so child views see no insets at all.
        return if (consumeIme) WindowInsetsCompat.CONSUMED else insets
    }
}
