/*
 * Builds the details screen of a claimable redemption, with a cancellable layout for pending ones.
 * RedemptionDetailsContent sends Pending states to PendingRedemptionContent and every other state
 * to showRedemptionDetails. The pending path fills the details layout with the reward image, a
 * header, the cancellation section, the description and the legal copy. It also owns a saved flag
 * that shows CancelConfirmationDialog after the cancel button is tapped. CancellationSection
 * reports a finished cancellation through onCancelled from a LaunchedEffect keyed on the
 * redemption. The order is: tap cancel, confirm or dismiss, then a new state arrives whose
 * cancellationState triggers the toast callback.
 */
package redemption.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.button.LoadingButton
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.routes.GiftCardLinkHandler
import app.routes.GiftCardLinkTrackedHandler
import app.style.wego.WegoTypography
import automation.automationId
import colors.LocalColors
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.SecondaryTextButton
import redemption.ui.showRedemptionDetails
import rewards.redemption2.RedemptionState.ActiveState.ClaimableState
import rewards.redemption2.RedemptionState.ActiveState.ClaimableState.Pending
import rewards.redemption2.ViewAction
import ui.strings.LocaleStrings

/**
 * A yes/no dialog whose title and text slots are empty; a tap outside the dialog or the back press
 * counts as dismiss, and each button forwards to exactly one callback.
 */
@Composable
public fun CancelConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val no = LocaleStrings.stringResource(StringIds.no)
    val yes = LocaleStrings.stringResource(StringIds.yes)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(yes) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(no) } },
        title = {},
        text = {},
    )
}

/**
 * Dispatches on the claimable state. Only Pending gets the cancel flow and the processing
 * explanation, so the cancel callbacks matter only for Pending, while the gift card, security
 * code, scaffold and used-chip arguments serve only showRedemptionDetails.
 */
@Composable
internal fun RedemptionDetailsContent(
    state: ClaimableState,
    scaffoldState: ScaffoldState,
    onSecurityCodeCopied: GiftCardLinkHandler,
    onCancelClicked: () -> Unit,
    onDismissCancelConfirmation: () -> Unit,
    onAcceptCancelConfirmation: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit,
    onUrlClicked: (String, String) -> Unit,
    onViewGiftCardClicked: GiftCardLinkTrackedHandler,
    onUsedChipClick: () -> Unit
) {
    if (state is Pending) {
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
        showRedemptionDetails(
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
    redemption: Pending,
    onCancelClicked: () -> Unit,
    onDismissCancelConfirmation: () -> Unit,
    onAcceptCancelConfirmation: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit,
    onUrlClicked: (String, String) -> Unit
) {
    // Whether the cancel confirmation dialog is shown; kept across configuration changes
    val showCancelConfirmation = rememberSaveable { mutableStateOf(false) }
    // The header template is resolved once and receives the redemption name through String.format
    // when it is passed as the header below.
    val headerText = LocaleStrings.stringResource(StringIds.redemption_rewarded_header_text_reward)
    // The status tag is drawn by the details layout from the redemption's flags (dropped: status slot, no
    // counterpart); the title is its header, the cancellation section its content.
    RedemptionDetailsContent(
        state = redemption.redemptionState,
        header = String.format(headerText, redemption.redemptionState.redemptionName),
        image = { RedemptionRewardImage(redemption) },
        redemptionInfo = {},
        content = {
            CancellationSection(
                redemption = redemption,
                points = redemption.redemptionState.pointValue,
                onCancelClicked = {
                    onCancelClicked()
                    showCancelConfirmation.value = true
                },
                onCancelled = onCancelled,
                onProcessingExplanationClicked = onProcessingExplanationClicked
            )
        },
        instructions = { RedemptionInstructions(redemption, onUrlClicked) },
        footer = { RedemptionTerms(redemption, onUrlClicked) }
    )
    // The cancel button sets this flag after onCancelClicked runs. Both dialog buttons clear it
    // before forwarding, so the dialog closes on either choice and stays closed on recomposition.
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

/**
 * Holds the cancel button, the explanation of the points cost, a link to the processing
 * explanation and a one-shot report of a finished cancellation. Points arrives as a display string
 * and is only formatted, never parsed.
 */
@Composable
public fun CancellationSection(
    redemption: Pending,
    points: String,
    onCancelClicked: () -> Unit,
    onCancelled: (String) -> Unit,
    onProcessingExplanationClicked: (Long?) -> Unit
) {
    // Read inside the effect so a newer callback is used without restarting it
    val currentOnCancelled = rememberUpdatedState(onCancelled)
    // Resolved here during composition and captured by the effect below.
    val cancellationToastText = LocaleStrings.stringResource(StringIds.redemption_cancellation_toast_text)
    // Dropped: isLoading (while the cancellation runs, cancellationState is SwipeAction), no counterpart on the button.
    LoadingButton(
        text = LocaleStrings.stringResource(StringIds.redemption_cancel_button_text),
        onClick = onCancelClicked,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .automationId("cancel_cta_automation_id", false),
    )
    val cancelHelpText = LocaleStrings.stringResource(StringIds.redemption_cancel_help_text)
    val pointIconFormat = LocaleStrings.stringResource(StringIds.point_icon_string_fmt)
    // The format runs in two steps: points first goes through point_icon_string_fmt, and that
    // result fills the help text. For points "500", the help text gets the pointIconFormat
    // rendering of "500", not the bare number.
    PointIcon(
        text = AnnotatedString(String.format(cancelHelpText, String.format(pointIconFormat, points))),
        modifier = Modifier
            .padding(top = 8.dp)
            .automationId("cancel_explanation_automation_id", false),
        color = LocalColors.current.text.primary,
        style = WegoTypography.compactTextStyles.standard.small14,
        pointIconStyle = PointIconStyle.GREY
    )
    // The click action holds this redemption's zendeskArticleId and hands it, possibly null, to
    // onProcessingExplanationClicked.
    SecondaryTextButton(
        text = LocaleStrings.stringResource(StringIds.redemption_delay_explanation_text),
        onClick = ProcessingExplanationClickAction(onProcessingExplanationClicked, redemption),
        modifier = Modifier
            .padding(top = 8.dp)
            .offset(x = (-8).dp)
            .automationId("cancel_explanation_cta_automation_id", false)
    )
    Divider(modifier = Modifier.padding(top = 16.dp))
    // Keyed on redemption, the effect runs on first composition and again whenever a different
    // Pending value arrives. Each run calls onCancelled once if cancellationState is ClickAction,
    // so an unchanged redemption does not fire it again.
    LaunchedEffect(redemption) {
        // ClickAction: the cancellation went through (cancelRedemptionCoroutine).
        if (redemption.cancellationState is ViewAction.ClickAction) {
            currentOnCancelled.value(cancellationToastText)
        }
    }
}

/** The reward's image above the pending redemption's header (as the sweepstake page draws it). */
@Composable
private fun ColumnScope.RedemptionRewardImage(redemption: Pending) {
    // A null imageUrl becomes an empty string, and the image slot is still laid out at 56dp
    // height.
    NetworkImage(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height(56.dp)
            .align(Alignment.CenterHorizontally)
            .automationId("reward_image_automation_id", false),
        url = redemption.redemptionState.imageUrl.orEmpty(),
        contentScale = ContentScale.Fit,
    )
}

/** The reward's description (HTML); a tapped link goes to [onUrlClicked] with its url and an empty title. */
@Composable
private fun RedemptionInstructions(redemption: Pending, onUrlClicked: (String, String) -> Unit) {
    // A null or blank description draws nothing, so no empty padded block appears.
    redemption.redemptionState.description?.takeIf { it.isNotBlank() }?.let {
        RedemptionHtmlText(it, "redeemed_reward_description_text", onUrlClicked)
    }
}

/** The reward's legal copy (HTML), links as in [RedemptionInstructions]. */
@Composable
private fun RedemptionTerms(redemption: Pending, onUrlClicked: (String, String) -> Unit) {
    // Uses the same null-or-blank rule as the description.
    redemption.redemptionState.legalCopy?.takeIf { it.isNotBlank() }?.let {
        RedemptionHtmlText(it, "redeemed_reward_legal_text", onUrlClicked)
    }
}

/**
 * Parses the HTML into an AnnotatedString. Only Url link annotations reach onUrlClicked, with the
 * url and an empty string as the second argument; other link kinds are ignored.
 */
@Composable
private fun RedemptionHtmlText(text: String, automationId: String, onUrlClicked: (String, String) -> Unit) {
    TextComponent(
        text = AnnotatedString.fromHtml(text, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { onUrlClicked(it.url, "") }
        }),
        modifier = Modifier.padding(top = 16.dp).automationId(automationId, false),
        color = LocalColors.current.text.secondary,
        style = WegoTypography.compactTextStyles.standard.small14,
    )
}
