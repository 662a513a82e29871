package app.drarifen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

/**
 * A loading placeholder for one next-up milestone card (written for SupportSection's loading skeleton: exists
 * nowhere). A shimmer in the card's rounded shape, as the skeleton's other placeholders are drawn.
 */
@Composable
fun ItemCardContent(modifier: Modifier = Modifier) {
    ShimmerTransition(modifier.clip(RoundedCornerShape(12.dp)).height(120.dp))
}
