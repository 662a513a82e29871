/*
 * Renders one entry of a referral list. Each entry has a divider, the referred friend's name with
 * a trailing element that depends on the entry's state, and a wrapping row of two labelled dates:
 * when the referral code was entered and when the first scan happened. ReferredUserItem builds the
 * entry by composing ReferredUserDetails for the header and two DateItem blocks for the dates. All
 * of them read colours and text styles from the composition locals. Every element carries a test
 * tag so UI tests can find it.
 */
package app.referral.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.style.colors.LocalWeGoColors
import app.style.wego.LocalWeGoStyleCanvas
import ui.strings.LocaleStrings
import app.pointicon.PointIcon
import app.referral4.FriendEntry
import app.button.LabeledButton
import app.compose.DividerComposable
import app.pointicon.TextComponent
import app.compose.VerticalSpacer
import app.compose.withTestTag

/**
 * Stacks a label above its value, 4 dp apart and both start-aligned. The label uses the tertiary
 * text colour and the value uses the secondary one.
 */
@Composable
internal fun DateItem(
    modifier: Modifier,
    title: String,
    date: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = 4.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        TextComponent(
            text = title,
            modifier = Modifier.withTestTag(
                "date_item_title",
                false
            ),
            color = LocalWeGoColors.current.text.tertiary,
            textAlign = TextAlign.Start,
            style = LocalWeGoStyleCanvas.current.standard.label
        )
        TextComponent(
            text = date,
            modifier = Modifier.withTestTag(
                "date_item_date",
                false
            ),
            color = LocalWeGoColors.current.text.secondary,
            textAlign = TextAlign.Start,
            style = LocalWeGoStyleCanvas.current.standard.body
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ReferredUserDetails(
    state: FriendEntry
) {
    // In a FlowRow the nudge button or points badge moves onto a new line below the name when both
    // do not fit across the width. The 16 dp vertical spacing only applies once that wrap happens.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = Alignment.CenterVertically
        )
    ) {
        // The 4 dp end padding keeps the name from touching the trailing element when both share
        // one line.
        TextComponent(
            text = state.name,
            modifier = Modifier.padding(end = 4.dp).align(Alignment.CenterVertically).withTestTag(
                "referred_user_name",
                false
            ),
            color = LocalWeGoColors.current.text.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = LocalWeGoStyleCanvas.current.strong.title
        )
        // Only the Pending and PointsEarned variants get a trailing element, and any other
        // FriendEntry shows the name alone. The nudge click lambda is remembered with the entry as
        // its key, so a new lambda is built only when the entry changes. It passes the entry's
        // name to onNudgeClick.
        when (state) {
            is FriendEntry.Pending -> LabeledButton(
                modifier = Modifier.withTestTag(
                    "nudge_button",
                    false
                ),
                text = LocaleStrings.quantityStringResource(
                    id = StringIds.referral_nudge
                ),
                onClick = remember(state) { { state.onNudgeClick(state.name) } }
            )

            is FriendEntry.PointsEarned -> PointIcon(
                text = state.pointsEarnedText,
                modifier = Modifier.withTestTag(
                    "points_earned",
                    false
                ),
                color = LocalWeGoColors.current.text.primary,
                textAlign = TextAlign.End,
                style = LocalWeGoStyleCanvas.current.strong.body
            )

            else -> {}
        }

    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ReferredUserItem(
    state: FriendEntry
) {
    Column(
        modifier = Modifier.withTestTag(
            "referred_user_item",
            false
        )
    ) {
        // Each entry starts with its own full-width 1 dp divider, so there is a line above every
        // entry, the first one included.
        DividerComposable(thickness = 1.dp, color = LocalWeGoColors.current.border.divider, modifier = Modifier.fillMaxWidth())
        VerticalSpacer(24.dp)
        ReferredUserDetails(state)
        VerticalSpacer(16.dp)
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 32.dp,
                alignment = Alignment.Start
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = 16.dp
            )
        ) {
            // The value text comes from the entry's own getEnteredDate, so date formatting is not
            // done here.
            DateItem(
                modifier = Modifier.withTestTag(
                    "referral_entered_code",
                    false
                ),
                title = LocaleStrings.quantityStringResource(
                    id = StringIds.referral_entered_code
                ),
                date = state.getEnteredDate()
            )
            DateItem(
                modifier = Modifier.withTestTag(
                    "referral_first_snap",
                    false
                ),
                title = LocaleStrings.quantityStringResource(
                    id = StringIds.referral_successful_first_scan
                ),
                date = state.getScanDate()
            )
        }
        // This 24 dp matches the 24 dp above the header, giving the entry equal space at the top
        // and bottom.
        VerticalSpacer(24.dp)
    }
}
