package app.social.viewmodels

import app.events4.DoDeepLinkEvent
import app.navigation.AppLinkTarget

/**
 * Opens the update-me screen by posting a deep link rather than navigating directly. The link is in the app's scheme that the
 * link parser takes and the Me host's account form declares (PrimarySchemeDeepLink).
 */
class UpdateMeLinkAction(
    private val viewModel: SocialProfileViewModel
) : () -> Unit {
    override fun invoke() {
        val deepLink = "demoapp://${AppLinkTarget.UPDATE_ME.value}"
        // Sticky, so a subscriber that registers after the post still receives the link.
        viewModel.eventBus.postSticky(DoDeepLinkEvent(url = deepLink))
    }
}
