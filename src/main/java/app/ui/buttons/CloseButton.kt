package app.ui.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * The close (X) icon button of sheets and dialogs: an icon of [size], inset by [padding] from the
 * caller's placement, that calls [onClick].
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = 24.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // The padding wraps the button, so the inset lies outside the touch target.
    IconButton(onClick = onClick, modifier = modifier.padding(padding)) {
        // Size applies only to the icon; the IconButton keeps its own minimum touch size.
        Icon(
            painter = painterResource(DrawableResourceIds.ic_close_vector),
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
        )
    }
}
