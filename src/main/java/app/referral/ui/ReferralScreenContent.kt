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
import com.lanlevan.lanlevan.AppResourceIds
import referral2.InviteFriendsTextItemState
import referral2.ReferralCodeUiState
import sharing.ShareOptions
import app.resources.localizedString
import app.strings.R
import app.theme.AppTheme
import app.theme.resolveColor
import app.theme.typography.LocalAppTypography
import ui.error.ErrorScreen
import app.ui.error.ErrorScreenType
import app.ui.html.HtmlText
import app.ui.layout.ColoredSpacer
import app.ui.loading.LoadingScreen
import app.ui.testing.automationTag
import app.ui.text.AppText

/**
 * Shared default width of 192 dp for elements that take no explicit width.
 */
val DEFAULT_WIDTH = 192.dp

@Composable
fun showShareSheet(
    items: List<InviteFriendsTextItemState>,
    enabled: Boolean,
    qrBitmap: Bitmap,
    referralCode: String,
    onShareWithText: () -> Unit,
    onShareWithEmail: () -> Unit,
    onShare: () -> Unit,
    onCopyCode: () -> Unit,
    onFaqClick: () -> Unit,
    onEnterCode: () -> Unit,
) {
    // Scrolling is applied before the bottom padding, so the 8 dp gap sits inside the scrolled
    // content.
    ConstraintLayout(
        modifier = Modifier
            .background(AppTheme.colors.background)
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
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The outer column wraps its height so the closing spacer sits directly under the item list.
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        val surfaceColor = AppTheme.colors.surface
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor)
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each item's spacing is added after it, including the last, so the gap before the
            // share options comes from the final item.
            items.forEach { item ->
                val text = item.text
                // Items with an action can be tapped; the others are plain text.
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.action != null) {
                        // Only reached for items whose action is non-null, because the clickable
                        // is disabled otherwise.
                        handleTextItemClick(item, clipboardManager, text, context, onCopyCode)
                    }
                val color = resolveColor(text.color)
                val typography = LocalAppTypography.current
                // An unknown style name falls back to the default body style rather than failing.
                val style = typography.styles[text.styleName] ?: typography.defaults.body
                AppText(
                    text = text.text,
                    modifier = itemModifier,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style,
                )
                Spacer(Modifier.height(item.spacing))
            }
            ShareOptions(
                Modifier.fillMaxWidth().padding(bottom = 24.dp),
                onShareWithText,
                onShareWithEmail,
                onShare,
            )
            val faqLink = localizedString(R.string.invite_friends_faq_link_compose)
            // Both link arguments are ignored; any link in the FAQ text opens the FAQ. Remembered
            // per onFaqClick so a new lambda is not built on every recomposition.
            val onLinkClick: (String, String) -> Unit = remember(onFaqClick) {
                { _, _ -> onFaqClick() }
            }
            HtmlText(
                text = faqLink,
                styleRes = AppResourceIds.Small_White,
                modifier = Modifier.fillMaxWidth().automationTag("automation_faq", false),
                textAlignment = View.TEXT_ALIGNMENT_CENTER,
                onLinkClick = onLinkClick,
            )
        }
        // A 24 dp strip in the surface colour with no elevation extends the surface below the last
        // element.
        ColoredSpacer(
            modifier = Modifier.fillMaxWidth().height(24.dp),
            color = surfaceColor,
            elevation = 0.dp,
        )
    }
}

@Composable
fun showReferralState(
    state: ReferralCodeUiState,
    onShareWithTextClicked: () -> Unit,
    onShareWithEmailClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onReferralCodeCopied: () -> Unit,
    onFAQClicked: () -> Unit,
    onEnterReferralCodeClicked: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only Error, Loading and Success draw anything; any other state leaves the screen empty.
    when (state) {
        is ReferralCodeUiState.Error -> {
            ErrorScreen(type = ErrorScreenType.Default, onRetry = onRetry)
        }
        is ReferralCodeUiState.Loading -> {
            LoadingScreen()
        }
        is ReferralCodeUiState.Success -> {
            showShareSheet(
                state.items,
                state.enabled,
                state.qrBitmap,
                state.referralCode,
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
