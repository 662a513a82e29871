/*
 * Links a social account from the update-me screen. A blank token is reported as an auth error and
 * nothing else happens. Otherwise the action is logged and the linker's result is published to
 * profileImageState.
 */
package app.me.viewmodels

import app.onboarding.AuthCredential
import app.analytics.events6.AnalyticsEvents
import account.link.SocialLinkResult
import analytics.AnalyticsFlow

class SocialLinkingCoroutine(
    private val linkingRequest: AuthCredential.SocialCredential,
    private val viewModel: UpdateMeViewModel
){
    suspend fun run() {
        val accessToken = linkingRequest.token()
        if (accessToken.isBlank()) {
            viewModel.reportAuthError(linkingRequest.provider(), Exception("token is null"))
        } else {
            viewModel.analytics.logEvent(
                AnalyticsEvents.UpdateMeAction(
                    linkingRequest.provider(),
                    flow = AnalyticsFlow.UPDATE_ME
                )
            )
            // CancelledLink stays visible for as long as linkSocial suspends, and is then replaced
            // by the returned result.
            viewModel.profileImageState.value = SocialLinkResult.CancelledLink
            val result = viewModel.socialAccountLinker.linkSocial(linkingRequest, AnalyticsFlow.UPDATE_ME)
            viewModel.profileImageState.value = result
        }
    }
}
