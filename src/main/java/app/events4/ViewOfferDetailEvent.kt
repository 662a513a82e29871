package app.events4

import androidx.navigation.NavOptions

/**
 * Asks the main presenter to open the detail of offer [offerId]; [deeplink] is the link that led
 * there, if any.
 */
data class ViewOfferDetailEvent(
    val offerId: String,
    val deeplink: String? = null,
    val navOptions: NavOptions? = null,
) : UiEvent
