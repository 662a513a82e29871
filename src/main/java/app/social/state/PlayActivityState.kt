/*
 * Play activity is either still loading or a loaded list of social cards.
 */
package app.social.state

import app.home.SocialCardData

sealed interface PlayActivityState {
    data object Loading : PlayActivityState

    data class Success(
        val activityList: List<SocialCardData>
    ) : PlayActivityState
}
