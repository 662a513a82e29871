/*
 * Kind 0 hands an empty string to the target callback; any other kind dismisses a snackbar.
 */
package language.selection3

import androidx.compose.material.SnackbarData

class ClearOrDismissAction(
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (target as (String) -> Unit).invoke("")
        else -> {
            (target as SnackbarData).dismiss()
            true
        }
    }
}
