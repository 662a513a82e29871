package app.repos.continuations

import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody

class ReactionListFetch(private val repository: SocialRepository, private val body: SocialReactionDetailsRequestBody) {
    /**
     * Posts the request body to the reaction details endpoint through safeApiCall, passing true.
     */
    suspend operator fun invoke() = repository.safeApiCaller.safeApiCall(true) {
        repository.encryptedService.postSocialReactionDetails(
            urlName = "/reaction/activity/details",
            adb = "false",
            body = body
        )
    }
}
