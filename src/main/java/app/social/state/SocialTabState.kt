/*
 * The social tab starts Initial and moves to one of four Content outcomes: empty with a
 * contact-sync action, error, card list, or empty profile.
 */
package app.social.state

import app.error3.ErrorContentProvider
import app.home.SocialCardData

sealed class SocialTabState {
    data object Initial : SocialTabState()
    sealed class Content : SocialTabState() {
        data class Empty(val syncContactState: Action) : Content()
        /**
         * Uses the server error content when no provider is passed.
         */
        data class Error( val errorContentProvider: ErrorContentProvider = ErrorContentProvider.serverError) : Content()
        data class Success(val activityFeed: List<SocialCardData>) : Content()
        data class SocialProfileEmpty(val icon: Int, val label: String) : Content()
    }
}
