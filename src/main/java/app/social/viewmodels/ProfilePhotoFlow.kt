/*
 * Turns a Boolean flow into a flow of social hub UI states, where each Boolean decides whether the
 * Play tab appears. Collecting it collects the source with a ProfilePhotoCollector that wraps the
 * downstream collector and emits exactly one state for each source value.
 */
package app.social.viewmodels

import app.home.SocialTab
import app.social.state.SocialHubUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.profile.ProfilePhotoManager

class ProfilePhotoFlow(
    private val source: Flow<Boolean>,
    private val photoManager: ProfilePhotoManager
) : Flow<SocialHubUiState> {

    override suspend fun collect(collector: FlowCollector<SocialHubUiState>) {
        source.collect(ProfilePhotoCollector(collector, photoManager))
    }

    class ProfilePhotoCollector(
        private val collector: FlowCollector<SocialHubUiState>,
        private val photoManager: ProfilePhotoManager
    ) : FlowCollector<Boolean> {

        /**
         * Reads the cached bitmap again on every value, so each state carries the current photo.
         * true gives the tabs Feed, Play, Friends; false gives Feed, Friends.
         */
        override suspend fun emit(value: Boolean) {
            val bitmap = photoManager.bitmapCache.getBitmap()
            collector.emit(
                SocialHubUiState(
                    profilePhoto = bitmap,
                    tabs = listOfNotNull(
                        SocialTab.FeedTab,
                        if (value) SocialTab.PlayTab else null,
                        SocialTab.FriendsTab
                    )
                )
            )
        }
    }
}
