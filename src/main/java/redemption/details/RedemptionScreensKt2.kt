package redemption.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.bones2.ColorConstants
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WegoTypography
import automation.automationId
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import kotlinx.coroutines.launch
import rewards.redemption2.RedemptionState
import ui.strings.LocaleStrings

/**
 * The merch redemption page (the compiled-Compose form rewritten as ordinary composables with the same
 * slots and content): the details layout with the merch image, the order info, the order's status/tracking, and the
 * "all sales final" card at the bottom.
 */
object RedemptionScreensKt2 {

    @Composable
    fun redemptionScreen(
        state: RedemptionState.ActiveState.Merch,
        onWhenRewardReadyTextClick: (Long?, FAQEntryPoint) -> Unit,
        onUrlClicked: (String, String) -> Unit,
        showSnackbar: suspend (String, String) -> Unit,
    ) {
        val details = state.redemptionState
        RedemptionDetailsContent(
            state = details,
            redemption = state.merchProcessState,
            processState = null,
            header = details.redemptionName,
            image = {
                // Dropped: the tap that opened the merch image gallery (no gallery screen in the tree).
                NetworkImage(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(160.dp)
                        .align(Alignment.CenterHorizontally)
                        .automationId("reward_image_automation_id", false),
                    url = state.images.firstOrNull()?.src ?: details.imageUrl.orEmpty(),
                    contentScale = ContentScale.Fit,
                )
            },
            redemptionInfo = { MerchDetailsContent(state) },
            content = { MerchRedemptionStatusContent(state, onUrlClicked, showSnackbar, onWhenRewardReadyTextClick) },
            instructions = RedemptionDetailsComposables.detailsScreenLambda,
            footer = { divider(Modifier.padding(top = 16.dp)) },
        )
    }

    /** The "all sales final" notice on its card (8dp corners, a light amber fill). */
    @Composable
    fun divider(modifier: Modifier) {
        Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), color = Color(0xFFFFF4D9)) {
            RedemptionDetailsComposables.finalNoticeLambda()
        }
    }

    /**
     * The carrier and the tracking number: a tap on the number opens the tracking page, a long press copies the number
     * (a snackbar tells it was copied, or that the clipboard failed).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun trackingDetails(
        modifier: Modifier,
        trackingCompany: String,
        trackingNumber: String,
        trackingUrl: String,
        onUrlClicked: (String, String) -> Unit,
        showSnackbar: suspend (String, String) -> Unit,
    ) {
        val clipboardManager = LocalClipboardManager.current
        val coroutineScope = rememberCoroutineScope()
        // Resolved during composition: the copy action runs outside it.
        val closeLabel = LocaleStrings.stringResource(StringIds.reward_snackbar_close)
        val copiedMessage = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_tracking_number_copied)
        val errorMessage = LocaleStrings.stringResource(StringIds.clipboard_error)
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextComponent(
                LocaleStrings.stringResource(StringIds.reward_redeemed_merch_track_order_text),
                style = WegoTypography.compactTextStyles.standard.tiny12,
            )
            TextComponent(trackingCompany, style = WegoTypography.compactTextStyles.standard.base16)
            TextComponent(
                trackingNumber,
                modifier = Modifier.combinedClickable(
                    onLongClick = {
                        val copied = runCatching { clipboardManager.setText(AnnotatedString(trackingNumber)) }.isSuccess
                        coroutineScope.launch { showSnackbar(if (copied) copiedMessage else errorMessage, closeLabel) }
                    },
                    onClick = { if (trackingUrl.isNotBlank()) onUrlClicked(trackingUrl, trackingNumber) },
                ),
                color = ColorConstants.link,
            )
        }
    }
}
