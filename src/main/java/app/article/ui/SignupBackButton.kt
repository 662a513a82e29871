/*
 * Places the clubs back button at the top-left of a full-width box as a 32dp square, inset 16dp
 * from the start and 48dp from the top. It is tagged with an automation id, and tapping it calls
 * onBack.
 */
package app.article.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clubs.ui.ClubsBackButton
import automation.automationId

@Composable
fun SignupBackButton(onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        ClubsBackButton(
            Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 48.dp)
                .size(32.dp)
                .automationId("clubs_signup_back_button", false),
            onBack,
        )
    }
}
