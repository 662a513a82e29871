package app.automation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.resources4.StringIds
import automation.automationId
import app.ui.rows.HelpRow
import ui.strings.LocaleStrings

// The help center landing list's rows (helpItems). Written (they exist nowhere): each row is a HelpRow with its label
// and a divider, like the terms and privacy rows helpItems draws itself.

/** Contact support; it opens only for an approved device ([enabled]), as the old help screen's contact button. */
@Composable
internal fun HelpIntroItem(enabled: Boolean, onClick: () -> Unit) {
    // A tap while not enabled is dropped here. HelpRow gets the same arguments either way, so the
    // row is drawn the same whether or not it opens.
    HelpRow(
        LocaleStrings.quantityStringResource(StringIds.lbl_contact_support),
        Modifier.automationId("help_item_contact_support", false),
        onClick = { if (enabled) onClick() }
    )
    Divider()
}

/** My tickets: opens for an approved device ([enabled]); [showBadge] (updated tickets) draws a dot before the chevron. */
@Composable
internal fun HelpOptionsItem(enabled: Boolean, showBadge: Boolean, onClick: () -> Unit) {
    // The row stays clickable when not enabled and only the callback is skipped, the same rule as
    // the contact support row.
    Row(
        Modifier.automationId("help_item_my_tickets", false).fillMaxWidth()
            .clickable { if (enabled) onClick() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight takes all the width left over, which pushes the dot and chevron to the row's
        // end.
        TextComponent(text = LocaleStrings.quantityStringResource(StringIds.lbl_my_tickets), modifier = Modifier.weight(1f))
        // An 8dp circle in the theme's error colour. When there is no badge it takes no space, and
        // the chevron keeps its place at the end.
        if (showBadge) Box(Modifier.size(8.dp).background(MaterialTheme.colors.error, CircleShape))
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
    Divider()
}

/** Support videos. */
@Composable
internal fun HelpSupportItem(onClick: () -> Unit) {
    HelpRow(
        LocaleStrings.quantityStringResource(StringIds.help_video_guides),
        Modifier.automationId("help_item_videos", false),
        onClick = onClick
    )
    Divider()
}

/** The FAQ row: HelpFaqItem's content. */
@Composable
internal fun LazyItemScope.HelpFeedbackItem(onClick: () -> Unit) {
    // HelpFaqItem(onClick) yields a function of the item scope, and it is called here with this
    // row's scope.
    HelpFaqItem(onClick)(this)
}
