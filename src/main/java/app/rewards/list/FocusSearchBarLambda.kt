package app.rewards.list

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.activity.ActivityLauncher
import app.launcher.LauncherDisposable
import app.launcher.LauncherHolder

/**
 * One class serves two roles chosen by kind; target and value are cast to different types per
 * kind, so a mismatched kind and argument pair fails with a ClassCastException.
 */
class FocusSearchBarLambda(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Search action: release the search bar's focus, then hide the keyboard
                (this.target as FocusRequester).freeFocus()
                (this.value as SoftwareKeyboardController?)?.hide()

                Unit
            }

            else -> {
                // Disposable effect: hand the launcher to its holder, which releases it on dispose
                val holder = this.target as LauncherHolder
                // The launcher must be stored before the disposable is built, so the holder
                // already owns it when disposal runs.
                holder.launcher = this.value as ActivityLauncher
                LauncherDisposable(holder)
            }
        }
    }
}
