/*
 * Loads one video for a topic through the repository and exposes it as a state flow that starts at
 * Loading and is set once, to Playing or Error. The load starts in init on the provider's default
 * context, so creating the view model starts it. The topic id and refresh flag come from the
 * assisted factory, and the other dependencies are injected.
 */
package app.sytarel

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.resources4.StringIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import dalnovel.DalnoVelRepository

class DalnoVelPlayerViewModel @AssistedInject constructor(
    @Assisted("topicId") topicId: String,
    @Assisted("forceRefresh") forceRefresh: Boolean,
    repository: DalnoVelRepository,
    coroutineContextProvider: CoroutineContextProvider,
    private val localizationManager: FetchLocalizationManager,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * Dagger supplies the repository, context provider, localization manager and event bus, and
     * callers pass only the two assisted values, whose names must match the constructor's.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            @Assisted("topicId") topicId: String,
            @Assisted("forceRefresh") forceRefresh: Boolean
        ): DalnoVelPlayerViewModel
    }

    private val _state = MutableStateFlow<DalnoVelState>(DalnoVelState.Loading)
    val state: StateFlow<DalnoVelState> = _state

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            val video = repository.getDalnoVel(
                topicId = topicId,
                forceRefresh = forceRefresh
            )

            // A null video leads to Error with a localized message, and in that case no analytics
            // event is posted.
            _state.value = if (video != null) {

                val appLanguage: String =
                    localizationManager.resolvedLanguage
                val event = AnalyticsEvent(
                    "video_guide_viewed",
                    mapOf(
                        "topicId" to video.topicId,
                        "title" to video.title,
                        "url" to video.videoUrlMp4,
                        "appLanguage" to appLanguage
                    ),
                )
                eventBus.post(event)

                DalnoVelState.Playing(video)
            } else {
                DalnoVelState.Error(
                    localizationManager.getStringById(StringIds.help_video_guides_error)
                )
            }
        }
    }
}
