package app.onboarding2

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import inbox.viewmodel.UserInboxViewModel

/**
 * Overloads pick the bound view model function by argument type, so each screen receives a plain
 * function value.
 */
fun ModeSwitchFunction(viewModel: UserInboxViewModel): (InboxNotification) -> String =
    viewModel::notificationDateDisplay
