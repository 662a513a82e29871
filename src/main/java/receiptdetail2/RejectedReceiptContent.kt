/*
 * Draws the body of the rejected-receipt screen from a ReceiptState: a spinner while loading, a
 * server error screen, or a scrolling column for flagged receipts. Counterfeit receipts show an
 * alert image, a title and reason, a terms chip and a retry button. Reviewable receipts show a
 * store header, a divider, a title and a reason, then buttons chosen by subtype and by the state's
 * display flags. Every user action is forwarded to a constructor callback. The class keeps no
 * state of its own and applies the padding it is given to the error screen and the column.
 */
package receiptdetail2

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import app.brandimage.NetworkImageWithFallback
import app.button.LabeledButton
import app.melvibex.ChipWithLabel
import com.lanlevan.lanlevan.DrawableResourceIds
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import app.ui.components2.LoadingIndicator
import app.offers.model.ReceiptState
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import app.resources4.StringIds
import testing.withTestTag
import app.pointicon.TextComponent
import ui.strings.LocaleStrings

/**
 * Holds one state and its callbacks. activity may be null; it and tosTitle are used only to build
 * the terms chip's click action.
 */
class RejectedReceiptContent(
    private val state: ReceiptState,
    private val onRetry: () -> Unit,
    private val onCounterfeitShown: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onViewOriginal: () -> Unit,
    private val onRejectAction: (RejectedReason) -> Unit,
    private val onHelpTosClick: () -> Unit,
    private val activity: Activity?,
    private val tosTitle: String,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Branches on the state type. Any state other than loading, error or flagged falls to the
        // empty else branch and draws nothing, not even the padding.
        when (state) {
            is ReceiptState.LoadingState -> LoadingIndicator()
            is ReceiptState.ErrorState -> {
                // The error screen's back action runs onRetry, the same callback that the
                // counterfeit retry button uses.
                ErrorScreen(
                    errorContentProvider = ErrorContentProvider.serverError,
                    modifier = Modifier.padding(paddingValues),
                    onBack = onRetry,
                )
            }

            is ReceiptState.FlaggedReceipt -> {
                // Modifiers apply from outer to inner: scaffold padding, then navigation bar
                // insets, then 16dp on each side, and only then scrolling. The content therefore
                // scrolls inside the fixed insets. The test tag marks this column for UI tests.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(WindowInsets.navigationBars.asPaddingValues())
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .withTestTag("rejected_receipt_content", false),
                ) {
                    // Re-checks the subtype to pick the layout; a flagged state that is neither
                    // counterfeit nor reviewable leaves this column empty.
                    when (state) {
                        is ReceiptState.FlaggedReceipt.Counterfeit -> {
                            // Called directly during composition rather than in an effect, so it
                            // runs each time this branch composes, including every recomposition
                            // while the counterfeit state is shown.
                            onCounterfeitShown()

                            // Full-width alert image with 64dp above and 40dp below; its content
                            // description comes from localized strings.
                            Image(
                                painter = painterResource(DrawableResourceIds.counterfeit_receipt_alert),
                                contentDescription = LocaleStrings.stringResource(StringIds.counterfeit_receipt_alert_image),
                                modifier = Modifier
                                    .padding(top = 64.dp, bottom = 40.dp)
                                    .fillMaxWidth(),
                                contentScale = ContentScale.FillWidth,
                            )

                            // The title spans the full width with 16dp below it; the reason
                            // follows with 40dp below it.
                            TextComponent(
                                text = state.title,
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .fillMaxWidth(),
                                style = MaterialTheme.typography.h6
                            )

                            TextComponent(
                                text = state.reason,
                                modifier = Modifier
                                    .padding(bottom = 40.dp),
                                style = MaterialTheme.typography.body2
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // The chip's click is an OpenTermsAction built from onHelpTosClick,
                            // the nullable activity and tosTitle; a new one is built on each
                            // composition.
                            ChipWithLabel(
                                label = LocaleStrings.stringResource(StringIds.help_tos),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = OpenTermsAction(onHelpTosClick, activity, tosTitle)
                            )

                            // The primary button runs onRetry, the same callback as the error
                            // screen's back action.
                            LabeledButton(
                                label = LocaleStrings.stringResource(StringIds.counterfeit_receipt_education_primary_button_text),
                                onClick = onRetry,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }

                        is ReceiptState.FlaggedReceipt.ReviewableReceipt -> {
                            // Reviewable receipts share one centred header and text block; the
                            // subtype changes only the text alignment and which actions follow.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // With a logo URL, the 64dp network image is shown, and the store
                                // name appears only through onError if the image fails to load.
                                // With a null URL, the name is shown directly, with the same 32dp
                                // top and 8dp bottom padding as the image.
                                if (state.storeLogoUrl != null) {
                                    NetworkImageWithFallback(
                                        modifier = Modifier
                                            .padding(top = 32.dp, bottom = 8.dp)
                                            .size(64.dp),
                                        url = state.storeLogoUrl,
                                        onError = {
                                            TextComponent(
                                                text = state.storeName,
                                                style = MaterialTheme.typography.body1
                                            )
                                        }
                                    )
                                } else {
                                    TextComponent(
                                        text = state.storeName,
                                        modifier = Modifier
                                            .padding(top = 32.dp, bottom = 8.dp),
                                        style = MaterialTheme.typography.body1
                                    )
                                }

                                // The date and total sit 32dp above the divider.
                                TextComponent(
                                    text = state.dateAndTotal,
                                    modifier = Modifier
                                        .padding(bottom = 32.dp),
                                    style = MaterialTheme.typography.body2
                                )

                                // The divider separates the store header from the title and
                                // reason.
                                ReceiptDivider()

                                // Legacy reviews centre the title and reason, the others keep them left-aligned
                                val isLegacyReview =
                                    state is ReceiptState.FlaggedReceipt.LegacyReceiptReview

                                TextComponent(
                                    text = state.title,
                                    modifier = Modifier
                                        .padding(bottom = 16.dp),
                                    textAlign = if (isLegacyReview) TextAlign.Center else TextAlign.Left,
                                    style = MaterialTheme.typography.h6
                                )

                                TextComponent(
                                    text = state.reason,
                                    modifier = Modifier
                                        .padding(bottom = 40.dp),
                                    textAlign = if (isLegacyReview) TextAlign.Center else TextAlign.Left,
                                    style = MaterialTheme.typography.body2
                                )

                                // Picks the actions by concrete subtype; any other reviewable
                                // subtype ends after the reason with no buttons.
                                when (state) {
                                    is ReceiptState.FlaggedReceipt.LegacyReceiptReview -> {
                                        // Adds 24dp on top of the reason's 40dp bottom padding
                                        // before the legacy actions.
                                        Spacer(modifier = Modifier.height(24.dp))

                                        Column(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // When this flag is false, the legacy review shows
                                            // only the spacer and an empty column, with no way to
                                            // request a review from here.
                                            if (state.displayRequestManualReviewButton) {

                                                // This caption and the chip below it appear together
                                                // or not at all.
                                                TextComponent(
                                                    text = LocaleStrings.stringResource(StringIds.receipt_details_rejected_button_label),
                                                    modifier = Modifier
                                                        .padding(bottom = 16.dp),
                                                    textAlign = TextAlign.Center,
                                                    style = MaterialTheme.typography.caption
                                                )

                                                // Requesting a review of an old receipt flags it
                                                // for support as too old.
                                                ChipWithLabel(
                                                    label = LocaleStrings.stringResource(StringIds.receipt_details_rejected_button),
                                                    modifier = Modifier.fillMaxWidth(),
                                                    onClick = { onRejectAction(RejectedReason.OLD) }
                                                )
                                            }
                                        }
                                    }

                                    is ReceiptState.FlaggedReceipt.OtherReceiptReview -> {
                                        // The three flags are checked independently, so zero to
                                        // three buttons appear, always in the order support, view
                                        // original, not duplicate. For example, flags false, true,
                                        // true give view original above not duplicate.
                                        if (state.displayContactSupportButton) {
                                            // This button and the view-original button hand over
                                            // their callbacks unchanged, while the duplicate
                                            // button wraps onRejectAction with a fixed reason.
                                            RejectedReceiptButton(
                                                text = LocaleStrings.stringResource(StringIds.receipt_denied_contact_support),
                                                onClick = onContactSupport
                                            )
                                        }

                                        if (state.displayViewOriginalReceiptButton) {
                                            RejectedReceiptButton(
                                                text = LocaleStrings.stringResource(StringIds.rejected_receipt_view_original),
                                                onClick = onViewOriginal
                                            )
                                        }

                                        if (state.displayMarkReceiptAsNotDuplicateButton) {
                                            RejectedReceiptButton(
                                                text = LocaleStrings.stringResource(StringIds.rejected_receipt_not_duplicate),
                                                // Flags the duplicate for support as the
                                                // customer's own receipt.
                                                onClick = {
                                                    onRejectAction(RejectedReason.DUPLICATE)
                                                }
                                            )
                                        }
                                    }

                                    else -> {

                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}
