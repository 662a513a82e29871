/*
 * Handles a social event. Resume, Pause and Reset each run the callback held in their own state,
 * while Start and Stop run nothing. Afterwards the carousel state is always set back to Start.
 */
package app.social.friends

import androidx.compose.runtime.MutableState
import app.social.state.Event
import app.social.viewmodels.FriendsTabViewModel

suspend fun FriendsTabRouteEffect(
    social: Event,
    viewModel: FriendsTabViewModel,
    message: MutableState<() -> Unit>,
    isVisible: MutableState<() -> Unit>,
    onUndo: MutableState<() -> Unit>,
) {
    if (social !is Event.Start) {
        if (social == Event.Stop) {
            // do nothing
        } else if (social == Event.Resume) {
            // Each state's value is read at the moment the event is handled, so the latest
            // callback stored there runs.
            message.value.invoke()
        } else if (social == Event.Pause) {
            isVisible.value.invoke()
        } else if (social == Event.Reset) {
            onUndo.value.invoke()
        }
    }
    viewModel.carouselState.value = Event.Start
}
