package app.ui.effects

import androidx.compose.foundation.ScrollState

/** Scrolls back to the top, as a reselect of the screen's tab asks. */
internal suspend fun ScrollState.scrollToTopNavigateUp() = animateScrollTo(0)
