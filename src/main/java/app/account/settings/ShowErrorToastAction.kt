/*
 * Shows a short toast with the view model's current account-updated message, but only when the
 * given state holds a Completed action.
 */
package app.account.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import account.link.ActionKind
import app.me.viewmodels.UpdateMeViewModel

class ShowErrorToastAction internal constructor(
    private val context: Context,
    private val viewModel: UpdateMeViewModel,
    private val state: State<ActionKind>
) : Function0<Unit> {
    override fun invoke() {
        // The state is read when invoke runs, not when the action is built, so a later change to
        // Completed still shows the toast.
        if (state.value is ActionKind.Completed) {
            val toastMessage = viewModel.accountInfoUpdatedToast.value
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
