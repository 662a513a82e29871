/*
 * Wraps a circular image button in a clickable circle-shaped Surface whose content is built from
 * the button data and the theme's regular body text style.
 */
package galsavex.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import automation.automationId
import app.pelmedor.javascriptui.ComponentDto
import app.surface.Surface
import typography.LocalWeGoTextStyles

@Composable
fun receiptImage(
    data: ComponentDto.Button2.CircularImage,
    size: Modifier,
    contentDescription: TextStyle,
    onClick: () -> Unit
) {
    // The text style always comes from the theme.
    val style = LocalWeGoTextStyles.current.regular.body
    // The caller's modifier gets an automation id appended, and clicks go straight to onClick.
    Surface(
        modifier = size.automationId("pelmedor_circular_image_id", false),
        shape = CircleShape,
        onClick = onClick,
        content = CircularImageContent(data, style)
    )
}
