package app.social.ui

import app.social.state.Event

/**
 * Maps a navigation event to one callback, then always clears it through resetNavigationState,
 * Start included.
 */
internal suspend fun NavigationStateEffect(
    navigationState: Event,
    onPromptDemographics: () -> Unit,
    onFindFriend: () -> Unit,
    onOpenSocial: () -> Unit,
    onDismissPrompt: () -> Unit,
    resetNavigationState: () -> Unit
) {
    when (navigationState) {
        // Start triggers nothing apart from the reset.
        Event.Start -> {
        }

        Event.Stop -> {
            onPromptDemographics()
        }

        Event.Pause -> {
            onFindFriend()
        }

        Event.Resume -> onOpenSocial()
        Event.Reset -> {
            onDismissPrompt()
        }
    }
    resetNavigationState()
}
