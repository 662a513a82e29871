/*
 * Chooses the home screen body from the user state, then runs an effect tied to the prompt
 * request. ExistingUser gets PersonalRecordContent with all four callbacks and NewUser gets
 * NewUserContent with the first three. Loading shows an empty FillWidthBox and Error shows only
 * the app bar. The effect object is remembered per status and callback pair, and LaunchedEffect
 * restarts only when the status changes.
 */
package app.social.ui

import app.social.state.HomeScreenState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.prompt.PromptRequest
import app.ui.components.FillWidthBox

class PageStateContent(
    private val pageState: HomeScreenState.HomeUserState,
    private val onBack: () -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onShare: () -> Unit,
    private val changedFlags: Int,
    private val status: PromptRequest,
    private val onRefresh: () -> Unit,
    private val onComplete: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Any subtype not listed here falls to else and draws nothing.
        when (val state = this.pageState) {
            is HomeScreenState.HomeUserState.ExistingUser -> {
                PersonalRecordContent(
                    state.totalPoints,
                    state.playActivityState,
                    state.showPlaytimeAppsCatalog,
                    this.onBack,
                    this.onOpen,
                    this.onClose,
                    this.onShare
                )
            }
            is HomeScreenState.HomeUserState.NewUser -> {
                NewUserContent(
                    state.isDisclaimerVisible,
                    state.showPlaytimeAppsCatalog,
                    state.hasCompletedTask,
                    this.onBack,
                    this.onOpen,
                    this.onClose
                )
            }
            is HomeScreenState.HomeUserState.Loading -> {
                FillWidthBox()
            }
            is HomeScreenState.HomeUserState.Error -> {
                PersonalRecordAppBar()
            }
            else -> Unit
        }
        // Keyed on all three inputs, so new callback instances produce a new effect object. A
        // LaunchedEffect that is already running keeps the object it captured when it started.
        val playScreenEffect2 = remember(this.status, this.onRefresh, this.onComplete) {
            PlayScreenEffect2(this.status, this.onRefresh, this.onComplete)
        }
        // Starts after composition and is cancelled and restarted only when status changes, so the
        // effect runs once per status value.
        LaunchedEffect(this.status) {
            playScreenEffect2.run()
        }
    }
}
