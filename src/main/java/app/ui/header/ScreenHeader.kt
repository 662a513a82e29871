package app.ui.header

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The header above a full-screen web page (the offer wall's): it keeps the status bar's height clear. */
@Composable
fun ScreenHeader() {
    // The spacer has no height of its own; statusBarsPadding alone gives it the status bar's inset
    // height.
    Spacer(Modifier.fillMaxWidth().statusBarsPadding())
}
