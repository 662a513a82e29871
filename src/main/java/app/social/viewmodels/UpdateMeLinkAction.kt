package app.social.viewmodels

import app.events4.DoDeepLinkEvent
import app.navigation.AppLinkTarget

/**
 * Opens the update-me screen by posting a deep link rather than navigating directly.
 */
class UpdateMeLinkAction(
    private val viewModel: SocialProfileViewModel
) : () -> Unit {
    override fun invoke() {
        val deepLink = "fetch://${AppLinkTarget.UPDATE_ME.value}"
        // Sticky, so a subscriber that registers after the post still receives the link.
        viewModel.eventBus.postSticky(DoDeepLinkEvent(url = deepLink))
    }
}
