/*
 * Renders an address form section: a header row with a trailing edit icon, then either the full
 * form or a text summary, depending on isValid. The summary is derived from the form state and its
 * label text.
 */
package app.compose.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesDimensions2
import app.bones2.BonesLocals
import app.retry.AddressFormState
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.ui.buttons.PainterCard
import automation.automationId
import com.lanlevan.lanlevan.R

@Composable
fun SectionHeader(
    state: AddressFormState,
    isValid: Boolean,
    header: @Composable () -> Unit,
    modifier: Modifier,
    onEditClick: () -> Unit,
    onAction: () -> Unit
) {
    val label = state.label.text()
    // derivedStateOf recomputes the summary only when the snapshot state read by state.summary
    // changes.
    val summary = remember { derivedStateOf { state.summary(label) } }

    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the header the row's remaining width, which keeps the edit icon at
            // the end.
            Box(modifier = Modifier.weight(1f)) {
                header()
            }

            // Tags the edit button for UI automation as edit_button and leaves a 4 dp gap from the
            // header.
            val tag = automationId(Modifier.padding(start = 4.dp), "edit_button", false)
            PainterCard(
                modifier = tag,
                painter = painterResource(id = R.drawable.edit_pencil),
                contentDescription = LocaleStrings.quantityStringResource(
                    id = StringIds.edit_label
                ),
                tint = BonesLocals.theme.colors.iconColor,
                size = BonesDimensions2.default.icon.sizes.medium,
                onClick = onEditClick
            )
        }

        // Qualified call picks the unscoped overload, not ColumnScope.AnimatedVisibility
        androidx.compose.animation.AnimatedVisibility(visible = isValid) {
            // The two visibilities are complementary, so the form or the summary settles as
            // visible. During a switch, both may animate at once.
            AddressFormContent(state = state, onAction = onAction)
        }
        androidx.compose.animation.AnimatedVisibility(visible = !isValid) {
            AddressSummary(summary = summary.value)
        }
    }
}
