/*
 * Builds the body of a receipt card as a composable lambda instead of drawing it directly, so
 * ReceiptCard can hand it to AppCard as content. The body stacks an icon-and-title row above
 * either a link button, for ReceiptCardState.Actionable, or a plain gap.
 */
package galsavex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apptext.AppText
import buttons.LinkButton
import designtokens.LocalDesignTokens
import dimens.spacing
import gaps.VerticalGap
import icons.ReceiptIcon
import receiptmodels.ReceiptCardState
import typography.LocalTypography

internal fun CardContentLambda(
    state: ReceiptCardState,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
    ) {
        Row {
            ReceiptIcon(
                color = LocalDesignTokens.current.content.icon,
                modifier = Modifier.size(18.dp),
            )
            spacing().HorizontalSpacer()
            // The title is centred vertically against the 18.dp icon.
            AppText(
                text = state.title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = LocalDesignTokens.current.text.primary,
                style = LocalTypography.current.standard.body,
            )
        }
        // The Column pads only the top and sides, so the card's bottom spacing comes from this
        // branch: 10.dp under the button, or a 16.dp gap otherwise.
        if (state is ReceiptCardState.Actionable) {
            LinkButton(
                text = state.actionMessage,
                onClick = onClick,
                modifier = Modifier.padding(start = 14.dp, top = 2.dp, bottom = 10.dp),
            )
        } else {
            VerticalGap(16.dp)
        }
    }
}
