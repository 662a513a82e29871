/*
 * Builds a LIKE-reactions request for one page and sends it to the offer or the standard reactions
 * repository, depending on `viewModel.isOffer`. A null user id or a null page key produces no
 * request, and an unknown error state is returned without calling either repository.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.social.ActivityFeedContent
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel
import app.environment.DataState
import reactions.ReactionType

/**
 * Fetches a page of reactions for the current user
 */
internal class ReactionPaginatorCoroutine(private val viewModel: ReactionListComposeViewModel) {
    suspend operator fun invoke(pageKey: Int?): DataState<*> {
        // For example, a set user id and `pageKey` 2 give a request for page 2 of LIKE reactions
        // on this content, sorted "desc". A null user id gives a null payload whatever the page.
        val payload = viewModel.userRepository.userSession.userId?.let { userId ->
            pageKey?.let { page ->
                SocialReactionDetailsRequestBody(
                    userDataId = userId,
                    activityFeedContent = ActivityFeedContent(viewModel.contentId, viewModel.contentType),
                    currentPage = page,
                    reactions = listOf(ReactionType.LIKE),
                    sortType = "desc"
                )
            }
        }

        // When `isOffer` is true but `payload` is null, the else branch runs and its `let` also
        // yields null, so the result falls through to the error state below.
        val response = if (viewModel.isOffer && payload != null) {
            viewModel.offerReactionsRepository.fetchOfferReactions(payload)
        } else {
            payload?.let { viewModel.reactionsRepository.fetchStandardReactions(payload) }
        }

        return (response ?: DataState.ErrorState.UnknownErrorState(null)) as DataState<*>
    }
}
