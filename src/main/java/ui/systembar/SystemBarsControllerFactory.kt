package ui.systembar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import colorspace.ColorSpaces
import app.popup2.DialogLayout
import graphics.Color
import graphics.compositeOver

class SystemBarsControllerFactory {
    companion object {

        // 30% opaque black
        val ScrimColor = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Default)

        // Blends the scrim over the given color
        private object LightContentTransform : (Color) -> Color {
            override fun invoke(color: Color): Color {
                // Source-over blend, so opaque white becomes 0.7 per channel and stays fully
                // opaque.
                val scrimmed = ScrimColor.compositeOver(color).value
                return Color(scrimmed)
            }
        }

        val scrimTransform: (Color) -> Color = LightContentTransform

        /**
         * Binds to the dialog window when the view sits in a DialogLayout, otherwise to the
         * nearest Activity's window. With neither, the returned controller does nothing.
         */
        @Composable
        fun rememberSystemBarsController(): Transactional {

            // Use the LocalView to find the parent view
            val view = LocalView.current

            // Get the Window of the Dialog, if this is hosted in one
            val window = (view.parent as? DialogLayout)?.window

            if (window == null) {

                // Not in a Dialog: walk the context chain up to the Activity
                val window = run {
                    // A context that is not a ContextWrapper ends the walk with null.
                    var context = LocalView.current.context

                    // Check if the context is an Activity, else unwrap it
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            return@run context.window
                        }
                        context = context.baseContext
                    }
                    null
                }

                // Rebuilt only when the view or the window changes.
                return remember(view, window) { Transactional(view, window) }

            } else {

                return remember(view, window) { Transactional(view, window) }

            }

        }
    }
}
