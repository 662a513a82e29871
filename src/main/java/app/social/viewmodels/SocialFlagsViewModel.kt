/*
 * Exposes the social hub UI state as a StateFlow by feeding the PLAY_TAB access flow into
 * ProfilePhotoFlow. It also supplies the flag repository as its FlagsProvider feature flags.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.social.state.SocialHubUiState
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import flags.SocialFlag
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import me.profile.ProfilePhotoManager
import semaphores.SemaphoreFlagRepository

class SocialFlagsViewModel(
    profilePhotoManager: ProfilePhotoManager,
    flagsUseCase: SemaphoreFlagRepository
) : ViewModel(), FlagsProvider {

    override val featureFlags: FeatureFlags = flagsUseCase

    /**
     * Shared in viewModelScope. The upstream runs while it is collected and stops 5 seconds after
     * the last collector leaves, so a brief gap keeps it alive. Until the first state arrives,
     * collectors get SocialHubUiState.empty.
     */
    val state: StateFlow<SocialHubUiState> =
        ProfilePhotoFlow(
            source = accessFlow(SocialFlag.PLAY_TAB),
            photoManager = profilePhotoManager
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SocialHubUiState.empty
            )
}
