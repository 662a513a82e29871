package app.settings.checklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import automation.automationId

/**
 * Both line limits default to no limit; text is ellipsized only when a caller passes a smaller
 * value.
 */
@Composable
fun CheckListItem(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    onSelected: () -> Unit,
) {
    // The minimum height keeps short rows at least 64dp tall, and padding is applied after sizing
    // so it sits inside that height.
    // The title and subtitle stand in the list item's content slot (its title/subtitle slots are
    // another version's): the title in the regular body style, the subtitle below it, smaller and
    // dimmed.
    BonesListItem(
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 64.dp).padding(horizontal = 16.dp),
        trailing = {
            if (checked) {
                // An unchecked item shows nothing in the trailing slot rather than an empty icon.
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        },
        content = {
            Column(Modifier.weight(1f)) {
                Text(
                    text = text,
                    modifier = Modifier.automationId("settings_check_list_item_title", false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    style = MaterialTheme.typography.body1,
                )
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.automationId("settings_check_list_item_body_text", false),
                        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        },
        onClick = onSelected,
    )
    // Every item draws its own divider below it, so the last item in a list also ends with one.
    Divider()
}
