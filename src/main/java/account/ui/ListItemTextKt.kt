/*
 * Renders one clickable list row followed by a divider. The row has a one-line headline, an
 * optional secondary line of up to two lines, and trailing content supplied by the caller, all
 * passed to BonesListItem. Before use, the caller's modifier gets full width, a 64dp minimum
 * height and 16dp horizontal padding.
 */
package account.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults

@Composable
internal fun ListItemText(
    text: String,
    modifier: Modifier,
    secondaryText: String? = null,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    BonesListItem(
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 64.dp).padding(horizontal = 16.dp),
        headlineContent = {
            TextComponent(
                text = text,
                style = BonesLocals.current.textStyles.standard,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        supportingContent = {
            if (!secondaryText.isNullOrBlank()) {
                TextComponent(
                    text = secondaryText,
                    style = BonesLocals.current.textStyles.secondary,
                    color = WeGoStyleDefaults.colors.palette.subdued,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        },
        trailingContent = { trailing() },
        onClick = onClick,
    )
    // The divider comes after the row, so each call draws its own separator, even for the last
    // item.
    Divider()
}
