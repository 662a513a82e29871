/*
 * Renders the redemption confirmation bottom sheet for the current RewardState.
 * RedemptionConfirmationContent picks a title and subtitle for each resolved state and hands them
 * to ConfirmationHalfView, which wraps SuccessBottomSheetContent in a padded SheetLayout. The
 * confirm button calls onConfirm with the resolved state that was shown. The close action and the
 * error sheet's actions all call onClose.
 */
package app.redemption2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.resources4.StringResources
import app.ui.components.FillWidthBox
import app.ui.error.ErrorBottomSheetWithContent
import app.ui.error.SheetLayout
import rewards.redemption.RewardState
import ui.strings.LocaleStrings

@Composable
internal fun RedemptionConfirmationContent(uiState: RewardState, onConfirm: StateUpdateReference, onClose: ReferenceAction) {
    when (uiState) {
        is RewardState.LoadingState -> {
            // While loading, only a placeholder is drawn, sized by a modifier that fills a third
            // of the available width.
            FillWidthBox(Modifier.fillMaxWidth(0.33f))
        }
        is RewardState.ErrorState -> {
            // Retry and close get the same callback, so retrying from the error sheet does exactly
            // what closing does.
            ErrorBottomSheetWithContent(
                contentProvider = ErrorContentProvider.serverError,
                onRetry = onClose,
                onClose = onClose,
            )
        }
        is RewardState.ResolvedState.SweepstakeState -> {
            val title = LocaleStrings.quantityStringResource(StringIds.sweeps_reward_popup_title)
            val subtitle = LocaleStrings.quantityStringResource(StringIds.sweeps_reward_popup_text)
            // The click lambda is remembered per onConfirm and uiState pair, so recompositions
            // with the same pair pass the same instance down. A new state object builds a new
            // lambda that forwards that state.
            val ctaAction = remember(onConfirm, uiState) { { onConfirm(uiState) } }
            // Only this branch overrides the icon; the redeemed and processing branches use the
            // gift card default.
            ConfirmationHalfView(
                icon = RedemptionIcons.sweepstakeTicketIcon,
                title = title,
                subtitle = subtitle,
                onCtaClick = ctaAction,
                onClose = onClose,
            )
        }

        is RewardState.ResolvedState.RedeemedState -> {
            val title = LocaleStrings.quantityStringResource(StringIds.instant_redemption_confirmation_halfView_title)
            val subtitle = LocaleStrings.quantityStringResource(StringIds.instant_redemption_confirmation_halfView_subtitle)
            val ctaAction = remember(onConfirm, uiState) { { onConfirm(uiState) } }
            ConfirmationHalfView(
                title = title,
                subtitle = subtitle,
                onCtaClick = ctaAction,
                onClose = onClose,
            )
        }

        is RewardState.ResolvedState.ProcessingState -> {
            val title = LocaleStrings.quantityStringResource(StringIds.redemption_confirmation_halfView_title)
            // daysToComplete is passed twice, as the quantity and as the only format argument; for
            // example, 3 is given both as the count and as the value placed into the subtitle.
            val subtitle = LocaleStrings.quantityStringWithArgs(
                StringResources.redemption_confirmation_halfView_subtitle_new,
                uiState.daysToComplete,
                arrayOf(uiState.daysToComplete),
            )
            val ctaAction = remember(onConfirm, uiState) { { onConfirm(uiState) } }
            ConfirmationHalfView(
                title = title,
                subtitle = subtitle,
                onCtaClick = ctaAction,
                onClose = onClose,
            )
        }
        else -> Unit
    }
}

@Composable
internal fun ConfirmationHalfView(
    icon: @Composable () -> Unit = RedemptionIcons.giftCardIcon,
    title: String,
    subtitle: String,
    onCtaClick: () -> Unit,
    onClose: ReferenceAction,
) {
    // Padding is 16dp on the left, right and bottom edges, with none at the top.
    SheetLayout(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp),
        onClose = onClose) {
        SuccessBottomSheetContent(icon, title, subtitle, onCtaClick)
    }
}

/**
 * The success sheet's body: the icon, the title, the subtitle and the CTA button.
 */
@Composable
internal fun SuccessBottomSheetContent(icon: @Composable () -> Unit, title: String, subtitle: String, onCtaClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        icon()
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = subtitle, textAlign = TextAlign.Center)
        // The button spans the full width, and its label comes from one fixed string id, so it
        // reads the same for every state.
        Button(onClick = onCtaClick, modifier = Modifier.fillMaxWidth()) {
            Text(LocaleStrings.quantityStringResource(StringIds.redemption_confirmation_halfView_button_text))
        }
    }
}
