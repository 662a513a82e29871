/*
 * Holds the arguments of one ClubsScreenUi.OptOutScreen call so the screen can be invoked again
 * later with a supplied Composer.
 */
package app.article.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import clubs.ui.cta.ClubsScreenUiState

/**
 * The state and every callback are captured at construction, so each later invoke uses these
 * values rather than newer ones.
 */
internal class ClubsScreenRecomposer(
    private val uiState: ClubsScreenUiState,
    private val onBackClick: () -> Unit,
    private val onLegalClick: (title: String, url: String) -> Unit,
    private val onJoinClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val changedFlags: Int,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the stored flags before they pass through updateChangedFlags. The
        // changed argument that invoke receives is not passed on.
        ClubsScreenUi.OptOutScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onLegalClick = onLegalClick,
            onJoinClick = onJoinClick,
            onSettingsClick = onSettingsClick,
            onHelpClick = onHelpClick,
            onDismissClick = onDismissClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1),
        )
    }
}
