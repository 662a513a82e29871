package redemption.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ActionButton
import app.button.LoadingButton
import app.pointicon.PointIcon
import app.resources4.StringIds
import app.style.LocalTypography
import com.eldatra.frisbee.component.text.PointIconStyle
import designtokens.LocalDesignTokens
import dialog.AlertDialog
import redemption.ui.RedeemedRewardContent
import rewards.redemption2.RedemptionState.Loaded.RewardState
import rewards.redemption2.RedemptionState.Loaded.RewardState.PendingState
import rewards.redemption2.RedemptionStatus
import ui.automation.automationId
import ui.strings.LocaleStrings

/**
 * The title and text slots are left empty, so only the yes and no labels tell the user what is
 * being confirmed.
 */
@Composable
public fun CancelConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val no = LocaleStrings.stringResource(StringIds.no)
    val yes = LocaleStrings.stringResource(StringIds.yes)
    AlertDialog(
        title = {},
        text = {},
        onDismiss = {
            onDismiss()
        },
        onCancel = {
            onDismiss()
        },
        onConfirm = {
            onConfirm()
        },
        cancelText = no,
        confirmText = yes
    )
}

@Composable
public fun RedemptionDetailsContent(
    state: RewardState,
    scaffoldState: ScaffoldState,
    onSecurityCodeCopied: (String) -> Unit,
    onCancelClicked: () -> Unit,
    onDismissCancelConfirmation: () -> Unit,
    onAcceptCancelConfirmation: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit,
    onUrlClicked: (String, String) -> Unit,
    onViewGiftCardClicked: () -> Unit,
    onUsedChipClick: () -> Unit
) {
    // Only a pending redemption can still be cancelled, so only it gets the cancellation section
    // and dialog; every other reward state goes to the redeemed layout.
    if (state is PendingState) {
        PendingRedemptionContent(
            state,
            onCancelClicked,
            onDismissCancelConfirmation,
            onAcceptCancelConfirmation,
            onCancelled,
            onProcessingExplanationClicked,
            onUrlClicked
        )
    } else {
        RedeemedRewardContent(
            state,
            onViewGiftCardClicked,
            onSecurityCodeCopied,
            onUrlClicked,
            scaffoldState,
            onUsedChipClick
        )
    }
}

@Composable
public fun PendingRedemptionContent(
    redemption: PendingState,
    onCancelClicked: () -> Unit,
    onDismissCancelConfirmation: () -> Unit,
    onAcceptCancelConfirmation: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit,
    onUrlClicked: (String, String) -> Unit
) {
    // Whether the cancel confirmation dialog is shown; kept across configuration changes
    val showCancelConfirmation = rememberSaveable { mutableStateOf(false) }
    val headerText = LocaleStrings.stringResource(StringIds.redemption_rewarded_header_text_reward)
    RedemptionDetailsScreen(
        reward = redemption.reward,
        title = String.format(headerText, redemption.reward.name),
        header = { RedemptionRewardImage(redemption) },
        status = { RedemptionStatusLabel(redemption) },
        actions = {
            CancellationSection(
                redemption = redemption,
                points = redemption.reward.points.toString(),
                onCancelClicked = {
                    onCancelClicked()
                    showCancelConfirmation.value = true
                },
                onCancelled = onCancelled,
                onProcessingExplanationClicked = onProcessingExplanationClicked
            )
        },
        details = { RedemptionInstructions(redemption, onUrlClicked) },
        footer = { RedemptionTerms(redemption, onUrlClicked) }
    )
    // The dialog is drawn after the screen so it layers above it; both buttons hide it before
    // forwarding, so a confirm or dismiss never leaves it open.
    if (showCancelConfirmation.value) {
        CancelConfirmationDialog(
            onDismiss = {
                showCancelConfirmation.value = false
                onDismissCancelConfirmation()
            },
            onConfirm = {
                showCancelConfirmation.value = false
                onAcceptCancelConfirmation()
            }
        )
    }
}

@Composable
public fun CancellationSection(
    redemption: PendingState,
    points: String,
    onCancelClicked: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit
) {
    // Read inside the effect so a newer callback is used without restarting it
    val currentOnCancelled = rememberUpdatedState(onCancelled)
    // Resolved during composition because string resources cannot be read inside the effect.
    val cancellationToastText = LocaleStrings.stringResource(StringIds.redemption_cancellation_toast_text)
    ActionButton(
        text = LocaleStrings.stringResource(StringIds.redemption_cancel_button_text),
        onClick = onCancelClicked,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .automationId("cancel_cta_automation_id", false),
        isLoading = redemption.status is RedemptionStatus.Cancelling
    )
    val cancelHelpText = LocaleStrings.stringResource(StringIds.redemption_cancel_help_text)
    val pointIconFormat = LocaleStrings.stringResource(StringIds.point_icon_string_fmt)
    // The points are wrapped in the point-icon format first, and that result fills the help text,
    // so the help string expects one placeholder for the formatted points.
    PointIcon(
        text = String.format(cancelHelpText, String.format(pointIconFormat, points)),
        modifier = Modifier
            .padding(top = 8.dp)
            .automationId("cancel_explanation_automation_id", false),
        color = LocalDesignTokens.current.text.primary,
        style = LocalTypography.current.regular.small,
        pointIconStyle = PointIconStyle.GREY
    )
    LoadingButton(
        title = LocaleStrings.stringResource(StringIds.redemption_delay_explanation_text),
        onClick = ProcessingExplanationClickAction(onProcessingExplanationClicked, redemption),
        modifier = Modifier
            .padding(top = 8.dp)
            .offset(x = (-8).dp)
            .automationId("cancel_explanation_cta_automation_id", false)
    )
    Divider(modifier = Modifier.padding(top = 16.dp))
    // Keyed on the whole state, so the effect reruns whenever a new PendingState arrives; the
    // cancelled callback fires once per distinct state that reports Cancelled, not once per
    // recomposition.
    LaunchedEffect(redemption) {
        if (redemption.status is RedemptionStatus.Cancelled) {
            currentOnCancelled.value(cancellationToastText)
        }
    }
}
