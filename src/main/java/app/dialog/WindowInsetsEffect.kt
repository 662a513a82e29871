/*
 * Registers an InsetsListener, built from the hosting activity and the newInsets callback, as a
 * global layout listener on the current view, and removes it when the effect leaves composition.
 * Keyed on the view, so a new view unregisters the old listener before adding a fresh one.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.common.android.findActivity
import app.pelmedor.javascriptui.InsetsDto

@Composable
public fun WindowInsetsEffect(
    newInsets: (InsetsDto) -> Unit
) {
    val act = LocalContext.current.findActivity()
    val locView = LocalView.current
    DisposableEffect(locView) {
        val globalLayoutListener =
            InsetsListener(act, newInsets)
                .also {
                    locView.viewTreeObserver
                        .addOnGlobalLayoutListener(it)
                }
        // Removes the very instance that was added, which is why it is kept in
        // globalLayoutListener.
        onDispose {
            locView.viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}
