package app.address.form

import app.listitem.ListItem

class SnackbarBody(val message: String, val changedFlags: Int) : (y1.k_2, Int) -> Unit {
    override fun invoke(composer: y1.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // The message is passed as a remembered composable lambda keyed by a fixed key, so its
            // instance stays stable across recompositions.
            ListItem(
                null, null, SnackbarComposables.leadingContent,
                g2.c_2.b(composer, -901621732, SnackbarMessageContent(message, changedFlags)),
                null, null, null, null, null, null, null, null, composer, 3456, 0, 4083
            )
        }
    }
}
