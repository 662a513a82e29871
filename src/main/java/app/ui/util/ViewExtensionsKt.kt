/*
 * Installs an InsetsConfig window-insets listener on a view.
 */
package app.ui.util

import android.view.View
import androidx.core.view.ViewCompat

fun View.applyInsetsListener(
    consumeInsets: Boolean = false,
    consumeIme: Boolean = false
) {
    // Only applyBottom follows consumeInsets and only consumeIme passes through; the top,
    // horizontal and padding flags are always false.
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsConfig(
            applyTop = false,
            applyBottom = consumeInsets,
            applyHorizontal = false,
            applyAsPadding = false,
            consumeIme = consumeIme
        )
    )
}
