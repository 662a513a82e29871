/*
 * Sealed states for a list of social card items: still loading, loaded with items, or failed with
 * error content.
 */
package app.social.state

import app.error3.ErrorContentProvider
import app.home.SocialCardData

sealed class ContentState : RefreshBase() {

    data class Success(
        val items: List<SocialCardData>
    ) : ContentState()

    data class Loading(
        val activityCount: Int = 5
    ) : ContentState()

    /**
     * When no content is passed, Error falls back to the connection-error content.
     */
    data class Error(
        val content: ErrorContentProvider = ErrorContentProvider.connectionError
    ) : ContentState()
}
