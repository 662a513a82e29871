package app.onboarding2

import com.lanlevan.lanlevan.discover.models.OffersDisplayMode
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

// Bound view model references handed to screens as callbacks.

fun ModeSwitchFunction(viewModel: OnboardingLocationViewModel): (Boolean) -> Unit =
    viewModel::setConsent

/**
 * Overloads pick the bound view model function by argument type, so each screen receives a plain
 * function value.
 */
fun ModeSwitchFunction(viewModel: OfferTabViewModel): (OffersDisplayMode) -> Unit =
    viewModel::updateOffersDisplayMode

fun ModeSwitchFunction(viewModel: UserInboxViewModel): (InboxNotification) -> String =
    viewModel::notificationDateDisplay
