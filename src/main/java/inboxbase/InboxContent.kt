package inboxbase

import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController
import inbox.ui.InboxScreen
import inbox.viewmodel.UserInboxViewModel

/** The inbox fragment's content: the inbox screen, whose back leaves the inbox through [view]'s navigation. */
@Composable
fun InboxContent(viewModel: UserInboxViewModel, view: View) {
    // The nav controller is looked up from view when back is pressed, not when composed.
    // popBackStack's result is ignored.
    InboxScreen(viewModel, navigateBack = { view.findNavController().popBackStack() })
}
