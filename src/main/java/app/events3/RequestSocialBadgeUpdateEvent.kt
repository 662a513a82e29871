/*
 * UI event requesting a social badge update, defaulting to all badges.
 */
package app.events3

import app.events4.UiEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType

data class RequestSocialBadgeUpdateEvent(
    val badgeToUpdate: SocialBadgeType = SocialBadgeType.ALL
) : UiEvent
