/*
 * Groups the sent tab's state with its refresh events, with no chip visibility flag, unlike the
 * received tab.
 */
package app.social.state

data class SentTabUiState(
    val friendRequestsSentTabUiState: SentTabState,
    val sentTabRefreshEvents: RefreshEvents,
)
