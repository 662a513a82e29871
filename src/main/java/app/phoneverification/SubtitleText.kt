package app.phoneverification

import androidx.compose.runtime.Composable
import app.ui.text.AppText

// Composable content that shows the given text
class SubtitleText(val text: String) {

    /**
     * Composable so the text can be used where a composable slot is expected.
     */
    @Composable
    operator fun invoke() {
        AppText(text = text)
    }
}
