package app.repos.continuations

import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody

class ReactionListFetch(private val repository: SocialRepository, private val body: SocialReactionDetailsRequestBody) {
    /**
     * Posts the request body to the reaction details endpoint through the repository's network
     * executor, passing true.
     */
    suspend operator fun invoke() = repository.networkCallFactory.execute(true) {
        repository.encryptedService.postSocialReactionDetails(
            path = "/reaction/activity/details",
            showError = "false",
            socialReactionDetailsRequest = body
        )
    }
}
