/*
 * Mirrors the received-tab states for sent friend requests as a sealed RefreshBase hierarchy with
 * idle, loading, success, empty and error variants.
 */
package app.social.state

import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse

sealed class SentTabState : RefreshBase() {
    /**
     * Fixed at zero for the three objects; SentEmptyState defaults to zero but accepts another
     * value.
     */
    abstract val totalCount: Int

    object SentIdle : SentTabState() {
        override val totalCount: Int
            get() = 0
    }

    object SentLoading : SentTabState() {
        override val totalCount: Int
            get() = 0
    }

    data class SentSuccess(
        override val totalCount: Int,
        val sentFriendRequestHubResponse: FriendRequestHubResponse,
    ) : SentTabState() {
        override fun toString(): String {
            return "Success(totalCount=$totalCount, sentFriendRequestHubResponse=$sentFriendRequestHubResponse)"
        }
    }

    data class SentEmptyState(
        override val totalCount: Int = 0,
    ) : SentTabState() {
        /**
         * Uses the shorter EmptyState label in place of the class name.
         */
        override fun toString(): String {
            return "EmptyState(totalCount=$totalCount)"
        }
    }

    object SentError : SentTabState() {
        override val totalCount: Int
            get() = 0
    }
}
