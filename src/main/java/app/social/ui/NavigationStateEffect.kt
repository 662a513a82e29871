/*
 * Maps a navigation Event to one callback, then calls resetNavigationState after any branch, Start
 * included, so each event is consumed once. Stop prompts demographics, Pause finds a friend,
 * Resume opens social and Reset dismisses the prompt.
 */
package app.social.ui

import app.social.state.Event

internal suspend fun NavigationStateEffect(
    navigationState: Event,
    onPromptDemographics: () -> Unit,
    onFindFriend: () -> Unit,
    onOpenSocial: () -> Unit,
    onDismissPrompt: () -> Unit,
    resetNavigationState: () -> Unit
) {
    when (navigationState) {
        is Event.Start -> {
        }

        is Event.Stop -> {
            onPromptDemographics()
        }

        is Event.Pause -> {
            onFindFriend()
        }

        is Event.Resume -> onOpenSocial()
        is Event.Reset -> {
            onDismissPrompt()
        }
    }
    resetNavigationState()
}
