/*
 * Sets a view's four margins to the status-bar insets it receives, and can consume the insets so
 * the view's children get none.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsMarginListener(
    private val consumeInsets: Boolean
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets =
            windowInsets.getInsets(insetsType)

        // The cast throws if the view's layout params are not MarginLayoutParams.
        val params =
            view.layoutParams as ViewGroup.MarginLayoutParams

        params.topMargin = insets.top
        params.leftMargin = insets.left
        params.bottomMargin = insets.bottom
        params.rightMargin = insets.right

        // Assigning the params back makes the view request a new layout with the new margins.
        view.layoutParams = params

        // CONSUMED stops the insets from reaching the children; otherwise they pass on unchanged.
        return if (consumeInsets)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }

    private val insetsType: Int = WindowInsetsCompat.Type.statusBars()
}
