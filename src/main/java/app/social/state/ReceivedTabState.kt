/*
 * Models the received friend-request tab as a sealed set of idle, loading, success, empty and
 * error states, each extending RefreshBase and reporting a total count.
 */
package app.social.state

import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse

sealed class ReceivedTabState : RefreshBase() {
    /**
     * Idle, loading and error are objects that always report zero, so only success and empty can
     * carry a real value.
     */
    abstract val totalCount: Int

    object ReceivedIdle : ReceivedTabState() {
        override val totalCount: Int
            get() = 0
    }

    object ReceivedLoading : ReceivedTabState() {
        override val totalCount: Int
            get() = 0
    }

    data class ReceivedSuccess(
        override val totalCount: Int,
        val receivedFriendRequestHubResponse: FriendRequestHubResponse,
    ) : ReceivedTabState() {
        /**
         * Prints the short label Success rather than the class name ReceivedSuccess.
         */
        override fun toString(): String {
            return "Success(totalCount=$totalCount, receivedFriendRequestHubResponse=$receivedFriendRequestHubResponse)"
        }
    }

    data class ReceivedEmptyState(
        override val totalCount: Int = 0,
    ) : ReceivedTabState() {
        override fun toString(): String {
            return "EmptyState(totalCount=$totalCount)"
        }
    }

    object ReceivedError : ReceivedTabState() {
        override val totalCount: Int
            get() = 0
    }
}
