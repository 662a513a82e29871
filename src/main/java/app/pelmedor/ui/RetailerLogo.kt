/*
 * Shows a retailer logo as a circular brand image from logoUrl. It falls back to the
 * missing-retailer-logo drawable and uses ContentScale.Inside, so the image shrinks to fit but is
 * never enlarged.
 */
package app.pelmedor.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * The default interaction source is remembered across recompositions; a caller can pass its own to
 * observe presses.
 */
@Composable
fun RetailerLogo(
    modifier: Modifier = Modifier,
    logoUrl: String?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    onClick: () -> Unit = {}
) {
    CircleBrandImage(
        url = logoUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        fallback = DrawableResourceIds.ic_missing_retailer_logo,
        contentScale = ContentScale.Inside,
        onClick = onClick,
        interactionSource = interactionSource
    )
}
