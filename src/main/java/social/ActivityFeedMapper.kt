/*
 * Maps each activity feed item, in order, to a social card through the use case's loader, tagged
 * with the social play source and the item's index, then removes its padding.
 */
package social

import cards.CardSource
import com.eldatra.data.social.api.models.ActivityFeedResponse
import app.home.SocialCardData
import kotlinx.coroutines.yield

class ActivityFeedMapper(private val useCase: PlayActivityFeedUseCase) {
    suspend operator fun invoke(feedResponse: ActivityFeedResponse) = feedResponse.activityFeedItems.mapIndexed { index, activityFeedItem ->
        // Give other coroutines a chance to run between items
        yield()
        val socialCardSocialCardData : SocialCardData = useCase.socialCardDataLoader.mapToSocialCard(activityFeedItem, CardSource.SOCIAL_PLAY, index, true)
        // All four paddings become zero, and every other card and attribute value is carried over
        // by the two copy calls.
        val cardAttr = socialCardSocialCardData.copy(
            cardAttributes = socialCardSocialCardData.cardAttributes.copy(
                paddingTop = 0.0f,
                paddingEnd = 0.0f,
                paddingStart = 0.0f,
                paddingBottom = 0.0f))
        cardAttr
    }
}
