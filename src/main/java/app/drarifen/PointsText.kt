/*
 * Shows a points value in a horizontal row, optionally with a caption. With a caption, the points
 * are drawn grey after parseStrikeTags, and contentAfter decides whether the content slot, which
 * by default shows the caption in bold, goes before or after them. Without a caption, only the
 * content slot appears, and by default it shows the points in bold.
 */
package app.drarifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.pointicon.PointIcon
import app.style.wego.WeGoStyleDefaults
import app.text.bold
import app.text.parseStrikeTags
import com.eldatra.frisbee.component.text.PointIconStyle

@Composable
fun PointsText(
    points: String,
    modifier: Modifier = Modifier,
    caption: String? = null,
    contentAfter: Boolean = false,
    content: @Composable () -> Unit = {
        PointIcon(
            text = bold(caption ?: points),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.label,
        )
    }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contentAfter false the slot leads, so the default order is the slot first and then
        // the grey points.
        if (!contentAfter) {
            content()
        }
        caption?.let {
            PointIcon(
                text = parseStrikeTags(points),
                color = LocalAppColors.current.text.secondary,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
                pointIconStyle = PointIconStyle.GREY,
            )
        }
        if (contentAfter) {
            content()
        }
    }
}
