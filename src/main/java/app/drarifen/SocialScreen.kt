/*
 * Shows a full-screen, otherwise empty box whose only child is a back button in the top-start
 * corner that calls onBackPressed when tapped.
 */
package app.drarifen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.buttons.BackButton
import androidx.compose.foundation.layout.statusBarsPadding

@Composable
fun SocialScreen(
    onBackPressed: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 16 dp and 12 dp padding is applied before statusBarsPadding, so these offsets
        // add to the status-bar inset.
        BackButton(
            Modifier.padding(start = 16.dp, top = 12.dp).statusBarsPadding().align(Alignment.TopStart),
            NavigateUpIconHolder.navigateUpLambda,
            Color(0xCC261F3A),
            32,
            onClick = onBackPressed
        )
    }
}
