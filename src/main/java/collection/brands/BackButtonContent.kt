/*
 * Draws a circular back-arrow button in the top-start corner of a full-width box, and tapping it
 * calls onBack.
 */
package collection.brands

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import testing.withTestTag

@Composable
fun BackButtonContent(
    onBack: () -> Unit,
) {
    // statusBarsPadding keeps the button below the status bar when the screen draws edge to edge.
    Box(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
        // Modifier order matters here. Padding comes before background, so the circle is drawn
        // inside the 12/8 dp inset rather than under it, and size(32.dp) then sets the circle's
        // diameter.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp)
                .background(BackButtonBackground, CircleShape)
                .size(32.dp)
                .withTestTag("collapsible_header_scaffold_back_button", false),
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back",
            )
        }
    }
}

/**
 * The theme's control colour/shape exist nowhere; this is the tree's other collapsible-header back button look
 * (app.appbar.AuxiliaryButton: this dark circle at 80%, same test tag).
 */
private val BackButtonBackground = Color(0xFF020D13).copy(alpha = 0.80f)
