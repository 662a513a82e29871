/*
 * Builds the invite-friends screen from an invite state. showReferralState picks an error, loading
 * or share screen. On success it takes the referral code from the first text row that has copy
 * text and hands it, with the rows and QR bitmap, to showShareSheet. That function wraps
 * ShareSheetLayout in a scrolling ConstraintLayout, which places three referenced children: the
 * text card built by showReferralItems, the white QR square and the enter-code button. User
 * actions arrive as callbacks and are only forwarded; tapping a copyable row runs ErrorToastAction
 * with the clipboard and context captured during composition.
 */
package app.referral.ui

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.error3.ErrorContentProvider
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.theme.LocalAppTypography
import app.ui2.parseHexColor
import automation.automationId
import referral2.InviteFriendsTextItemState
import referral2.InviteQrState
import sharing.ShareOptions
import ui.error.ErrorScreen
import ui.strings.stringResource
import app.ui.loading.LoadingScreen

val DEFAULT_WIDTH = 192.dp

/**
 * Wraps the share sheet in a full-size, scrolling ConstraintLayout on the theme background; every
 * argument passes unchanged to ShareSheetLayout.
 */
@Composable
fun showShareSheet(
    items: List<InviteFriendsTextItemState>,
    enabled: Boolean,
    qrBitmap: Bitmap?,
    referralCode: String,
    onShareWithText: () -> Unit,
    onShareWithEmail: () -> Unit,
    onShare: () -> Unit,
    onCopyCode: () -> Unit,
    onFaqClick: () -> Unit,
    onEnterCode: () -> Unit,
) {
    // The background comes before the scroll, so it fills the screen while the content scrolls;
    // the bottom padding comes after the scroll, so the 8dp gap sits at the end of the scrolled
    // content.
    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 8.dp)
            .fillMaxSize(),
    ) {
        ShareSheetLayout(
            items, enabled, qrBitmap, referralCode, onShareWithText, onShareWithEmail,
            onShare, onCopyCode, onFaqClick, onEnterCode,
        )
    }
}

@Composable
fun showReferralItems(
    modifier: Modifier,
    items: List<InviteFriendsTextItemState>,
    onShareWithText: () -> Unit,
    onShareWithEmail: () -> Unit,
    onShare: () -> Unit,
    onCopyCode: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // Composition locals can only be read while composing, so the context and clipboard are
    // captured here for the click lambdas below.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // Read once so that the card column and the trailing 24dp spacer share one colour and look
        // like a single surface.
        val surfaceColor = MaterialTheme.colorScheme.surface
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor)
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One centred text row per item, in list order, each followed by its own spacer; an
            // empty list leaves only the share options and the FAQ text.
            items.forEach { item ->
                val text = item.pointIconTextState
                // Items with copy text can be tapped; the others are plain text.
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.copyText != null) {
                        // Only reached for items whose copy text is non-null, because the
                        // clickable is disabled otherwise.
                        ErrorToastAction(item, clipboardManager, text, context, onCopyCode)()
                    }
                // Each row's colour comes from the hex string in its own text state.
                val color = parseHexColor(text.textColorHex)
                // The tree has no styles by name (text.style); every item takes the body style.
                val style = LocalAppTypography.current.body.medium
                TextComponent(
                    text = text.text,
                    modifier = itemModifier,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style,
                )
                // The gap is stored in pixels and converted with the current density; at density
                // 2.0, a gap of 48px becomes 24dp.
                Spacer(Modifier.height(with(LocalDensity.current) { item.bottomSpacingPx.toDp() }))
            }
            ShareOptions(
                Modifier.fillMaxWidth().padding(bottom = 24.dp),
                onShareWithText,
                onShareWithEmail,
                onShare,
            )
            val faqLink = stringResource(StringIds.invite_friends_faq_link_compose)
            // The link's target is ignored; any link in the FAQ text opens the FAQ. Remembered
            // per text and onFaqClick so the string is not parsed on every recomposition.
            val faqText: AnnotatedString = remember(faqLink, onFaqClick) {
                AnnotatedString.fromHtml(faqLink, linkInteractionListener = { _: LinkAnnotation -> onFaqClick() })
            }
            TextComponent(
                text = faqText,
                modifier = Modifier.fillMaxWidth().automationId("automation_faq", false),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.medium,
            )
        }
        // Continues the card's surface colour for 24dp below the FAQ text, outside the padded
        // column.
        Spacer(Modifier.fillMaxWidth().height(24.dp).background(surfaceColor))
    }
}

/**
 * Maps each invite state to one screen and forwards the callbacks; the copy callback becomes the
 * sheet's onCopyCode.
 */
@Composable
fun showReferralState(
    state: InviteQrState,
    onShareWithTextClicked: () -> Unit,
    onShareWithEmailClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onReferralCodeCopied: () -> Unit,
    onFAQClicked: () -> Unit,
    onEnterReferralCodeClicked: () -> Unit,
    onRetry: () -> Unit,
) {
    // Any state other than these three falls to the else branch and draws nothing.
    when (state) {
        is InviteQrState.Error -> {
            // The error screen's one button retries.
            ErrorScreen(ErrorContentProvider.genericError, onBack = onRetry)
        }
        is InviteQrState.Loading -> {
            LoadingScreen()
        }
        is InviteQrState.Success -> {
            // If no row has copy text, the code is an empty string; if the first row's copy text
            // is null and the second's is "ABC123", the code is "ABC123".
            showShareSheet(
                state.textItemStates,
                state.isEligibleForReferralEntry,
                state.qrCode,
                // The code is the text a row copies (the invite page's code row).
                state.textItemStates.firstNotNullOfOrNull { it.copyText }.orEmpty(),
                onShareWithTextClicked,
                onShareWithEmailClicked,
                onShareClicked,
                onReferralCodeCopied,
                onFAQClicked,
                onEnterReferralCodeClicked,
            )
        }
        else -> {
        }
    }
}

/**
 * The invite sheet: the text rows and share options, the QR code with the code over it, and the
 * enter-code button while the user may still enter one (the same chain as EnterCodeScreenContent).
 */
@Composable
fun ConstraintLayoutScope.ShareSheetLayout(
    items: List<InviteFriendsTextItemState>,
    enabled: Boolean,
    qrBitmap: Bitmap?,
    referralCode: String,
    onShareWithText: () -> Unit,
    onShareWithEmail: () -> Unit,
    onShare: () -> Unit,
    onCopyCode: () -> Unit,
    onFaqClick: () -> Unit,
    onEnterCode: () -> Unit,
) {
    // One reference per child; the constraint builders refer to each other's references, so all
    // three must exist before any child is constrained.
    val (card, qrCode, button) = createRefs()
    showReferralItems(
        Modifier.constrainAs(card) { referralCardConstraints(qrCode) },
        items, onShareWithText, onShareWithEmail, onShare, onCopyCode, onFaqClick,
    )
    // The horizontal padding comes before aspectRatio, so each side of the square is the width
    // left after 40dp is taken from both sides.
    Surface(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 40.dp)
            .aspectRatio(1f)
            .constrainAs(qrCode) { qrCodeConstraints(card, button) },
        shape = RoundedCornerShape(24.dp),
        color = Color.White,
    ) {
        // A failed QR render leaves the white square empty.
        if (qrBitmap != null) ReferralQrCode(qrBitmap = qrBitmap, referralCode = referralCode)
    }
    // The eligibility flag goes only to the button's constraint builder, not to the Button itself.
    Button(
        onClick = onEnterCode,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 24.dp)
            .automationId("automation_enter_code_cta", false)
            .constrainAs(button) { enterCodeButtonConstraints(qrCode, enabled) },
    ) {
        Text(stringResource(StringIds.faf_enter_code_button))
    }
}
