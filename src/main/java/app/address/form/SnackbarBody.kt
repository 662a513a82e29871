/*
 * Snackbar body: a ListItem with the shared leading content and a message slot built by
 * SnackbarMessageContent, which receives the captured flags.
 */
package app.address.form

import app.listitem.ListItem
import androidx.compose.runtime.internal.composableLambda

class SnackbarBody(val message: String, val changedFlags: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The 0xb test works as in the other lambdas: only exactly 2, for example from changed 2
        // or 6, reaches the j() check.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // The message slot is wrapped with composableLambda under key -901621732, and the same
            // message and changedFlags are passed down unchanged.
            ListItem(
                null, null, SnackbarComposables.leadingContent,
                composableLambda(composer, -901621732, SnackbarMessageContent(message, changedFlags)),
                null, null, null, null, null, null, null, null, composer, 3456, 0, 4083
            )
        }
    }
}
