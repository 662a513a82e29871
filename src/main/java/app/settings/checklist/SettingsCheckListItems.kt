package app.settings.checklist

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.bones2.ColorConstants
import app.icons.CheckmarkIcon
import app.style.wego.LocalWeGoTextStyles
import app.text.Body1Text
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
    BonesListItem(
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 64.dp).padding(horizontal = 16.dp),
        subtitle = {
            if (!subtitle.isNullOrBlank()) {
                Body1Text(
                    text = subtitle,
                    modifier = Modifier.automationId("settings_check_list_item_body_text", false),
                    color = ColorConstants.Copy1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = subtitleMaxLines,
                    style = LocalWeGoTextStyles.current.body.small,
                )
            }
        },
        trailing = {
            if (checked) {
                // An unchecked item shows nothing in the trailing slot rather than an empty icon.
                CheckmarkIcon()
            }
        },
        title = {
            Body1Text(
                text = text,
                modifier = Modifier.automationId("settings_check_list_item_title", false),
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                style = LocalWeGoTextStyles.current.body.regular,
            )
        },
        onSelected = onSelected,
    )
    // Every item draws its own divider below it, so the last item in a list also ends with one.
    Divider()
}
