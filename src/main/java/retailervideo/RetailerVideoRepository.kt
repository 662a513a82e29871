package retailervideo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The nearby retailers' hype video state that the list's view model follows: whether the video is to play before the list.
 * Nothing turns it on here: the video's data layer (its URL and the setting that disables it) stands nowhere.
 */
class RetailerVideoRepository {
    val hypeVideoState: StateFlow<Boolean> = MutableStateFlow(false)
}
