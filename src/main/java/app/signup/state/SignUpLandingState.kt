package app.signup.state

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/** State of the sign-up landing content: its scroll position (kept across recreation). */
class SignUpLandingState(val scrollState: ScrollState)

@Composable
fun rememberSignUpLandingState(): SignUpLandingState {
    /**
     * rememberSaveable with ScrollState.Saver restores the offset after recreation; only a fresh
     * screen starts at 0.
     */
    val scrollState = rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
    return SignUpLandingState(scrollState)
}
