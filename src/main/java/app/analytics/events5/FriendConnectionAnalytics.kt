/*
 * Builds an analytics event named by the caller's action name, carrying the social area and friend
 * id under the social_area and friend_id property keys.
 */
package app.analytics.events5

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.enums.SocialAreas

data class FriendConnectionAnalytics(
    val friendConnectionActionName: String,
    val socialArea: SocialAreas?,
    val friendId: String
) : AnalyticsEvent(
    name = friendConnectionActionName,
    properties = mapOfNotNull(
        "social_area" to socialArea,
        "friend_id" to friendId,
    )
)
