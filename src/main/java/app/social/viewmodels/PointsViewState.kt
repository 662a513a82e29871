/*
 * At construction, reads whether the animation was already seen and, if not, records it as seen in
 * shared preferences. That flag is exposed as a fixed state flow. A UI state flow built from
 * AnimationStateMapper.accessFlow() is shared in the view model's scope on the main context.
 */
package app.social.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import semaphores.SemaphoreFlagRepository
import social.animation.AnimationStateMapper
import social.animationstate.AnimationSeenState
import sync.handlers.EventHandler

class PointsViewState(
    sharedPreferences: SharedPreferences,
    flagsUseCase: SemaphoreFlagRepository,
    socialTabSwitchRepository: EventHandler,
    coroutineContextProvider: CoroutineContextProvider,
) : ViewModel(), FlagsProvider {
    /**
     * The injected repository doubles as the FeatureFlags that FlagsProvider requires.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    private val tabSwitchRepository = socialTabSwitchRepository

    private val hasUserSeenAnimation: Boolean

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * above animationState. Otherwise animationState would read the flag before it is assigned.
     */
    init {
        hasUserSeenAnimation = sharedPreferences.getBoolean("has_user_seen_animation", false)
        // The first instance sees false and writes true, so every later instance, even after a
        // restart, sees true; apply() writes asynchronously.
        if (!hasUserSeenAnimation) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("has_user_seen_animation", true)
            editor.apply()
        }
    }

    /**
     * Nothing updates this flow, so its value is fixed for the lifetime of the instance.
     */
    val animationState =
        MutableStateFlow(AnimationSeenState(hasUserSeen = hasUserSeenAnimation)).asStateFlow()

    /**
     * The value is null until the first emission. WhileSubscribed(5_000) keeps the upstream
     * running for 5 seconds after the last collector leaves, and it is cancelled when
     * viewModelScope ends.
     */
    val uiState =
        AnimationStateMapper.accessFlow()
            .stateIn(
                viewModelScope + coroutineContextProvider.mainContext(),
                SharingStarted.WhileSubscribed(5_000),
                null,
            )
}
