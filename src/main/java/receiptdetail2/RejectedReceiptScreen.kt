package receiptdetail2

import app.offers.model.RejectedReceiptState
import app.offers.model.SupportTicketState
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bones2.AppTheme
import app.style.wego.LocalAppTypography
import app.common.android.findActivity
import mo.automationId
import com.lanlevan.lanlevan.R
import pz.StatusBarStyle
import ui.strings.stringResource

@Composable
fun RejectedReceiptScreen(
    state: RejectedReceiptState,
    event: SupportTicketState,
    notesEnabled: Boolean,
    loadUi: phoneverification.ui.ActionReference,
    onEventComplete: app.celebrations.ui.EventCompleteAdapter,
    onBack: () -> Unit,
    navigateToImageView: () -> Unit,
    onClickContactSupport: app.celebrations.ui.SupportTicketAction,
    onClickViewOriginalReceipt: app.celebrations.ui.RouteInvokeAction,
    onClickRequestManualReview: app.video.ui.ScreenCallbacks,
    navigateToSupportDesk: app.celebrations.ui.ReceiptDetailRouteCoroutine,
    navigateToOriginalReceipt: () -> Unit,
    navigateToRequestConfirmed: () -> Unit,
    navigateToGenericError: () -> Unit,
    onViewCounterfeitAnalytics: phoneverification.ui.MultiActionLambda,
    onClickTosAnalytics: app.celebrations.ui.ReceiptActionsLambda,
    onViewOriginalReceiptAnalytics: app.celebrations.ui.ReceiptDetailActionsLambda,
) {
    val context = LocalContext.current
    // May be null when the context does not wrap an Activity; ReceiptDetailsEffect and the content
    // receive it as nullable.
    val activity: Activity? = context.findActivity()
    // Resolved once here in composition so the content receives a plain string rather than reading
    // resources itself.
    val tosContentDescription = stringResource(R.string.help_tos)
    StatusBarStyle(false)
    // Keyed on Unit, so loadUi.event runs once when this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        loadUi.event()
    }
    // Keyed on event, so the effect restarts and handles each new SupportTicketState; a previous
    // run is cancelled when the event changes.
    LaunchedEffect(event) {
        ReceiptDetailsEffect(
            event,
            navigateToSupportDesk,
            activity,
            navigateToRequestConfirmed,
            onViewOriginalReceiptAnalytics,
            navigateToOriginalReceipt,
            navigateToGenericError,
            onEventComplete,
        )
    }

    Scaffold(
        modifier = Modifier.automationId("rejected_receipt_scaffold", false),
        topBar = {
            RejectedReceiptTopBar(
                state,
                onBack,
                notesEnabled,
                navigateToImageView,
            )
        },
        content = {
            RejectedReceiptContent(
                state,
                onBack,
                onViewCounterfeitAnalytics,
                onClickContactSupport,
                onClickViewOriginalReceipt,
                onClickRequestManualReview,
                onClickTosAnalytics,
                activity,
                tosContentDescription,
            )
        },
    )
}

/**
 * Link-styled text with 16dp bottom padding; the clickable area covers the text only, not the
 * padding below it.
 */
@Composable
fun ClickableLinkText(
    text: String,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                bottom = 16.dp,
            )
            .clickable(
                onClick = onClick,
            ),
        style = LocalAppTypography.current.body.link.copy(
            color = AppTheme.colors.text.link,
        ),
    )
}
