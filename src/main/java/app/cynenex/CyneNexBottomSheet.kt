/*
 * Wraps sheet content in BonesBottomSheet for three cases: an activity item's details, a loading
 * placeholder and a success confirmation. Fixed content pieces come from
 * CyneNexBottomSheetSingletons rather than being built inline. The success sheet closes itself
 * through the BottomSheetState it is given. It launches each hide() call on a coroutine scope tied
 * to the composition.
 */
package app.cynenex

import analytics.analyticsTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bones.BonesBottomSheet
import buttons.PrimaryButton
import com.eldatra.data.social.api.models.ActivityFeedItem
import design.R
import info.InfoSection
import kotlinx.coroutines.launch
import resources.textResource
import sheet.BottomSheetState

/**
 * Dismissing the sheet calls onClose. The other arguments are forwarded by name to
 * CyneNexSheetContent, and this function uses none of them itself.
 */
@Composable
fun ActivityFeedItemCard(
    activityItem: ActivityFeedItem,
    title: String?,
    subtitle: String,
    points: Int,
    hasSubtitle: Boolean,
    changedFlags: Int,
    onRequestReview: () -> Unit,
    onLearnMore: () -> Unit,
    onClose: () -> Unit,
) {
    BonesBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
        onDismissRequest = onClose,
    ) {
        CyneNexSheetContent(
            title = title,
            hasSubtitle = hasSubtitle,
            changedFlags = changedFlags,
            onRequestReview = onRequestReview,
            onLearnMore = onLearnMore,
            item = activityItem,
            points = points,
            subtitle = subtitle,
        )
    }
}

@Composable
fun LoadingBottomSheet(modifier: Modifier) {
    // The sheet always uses its own padding; the passed modifier is not applied.
    BonesBottomSheet(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
        content = CyneNexBottomSheetSingletons.loadingContent,
    )
}

@Composable
fun CyneNexSuccessBottomSheet(state: BottomSheetState) {
    // The scope is bound to this composition, so a hide still running is cancelled if the sheet
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Dismissing the sheet and pressing the button run the same hide call, so either path closes
    // the sheet through the shared state.
    BonesBottomSheet(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        header = CyneNexBottomSheetSingletons.successHeader,
        onDismissRequest = { coroutineScope.launch { state.hide() } },
    ) {
        InfoSection(
            infoTitle = CyneNexBottomSheetSingletons.successInfoTitle,
            infoDescription = CyneNexBottomSheetSingletons.successInfoDescription,
        )
        val buttonModifier = Modifier.analyticsTag("point_deduction_success_bottomsheet_button", false)
        val text = textResource(R.string.fetch_ok, 0)
        // The button does not call any outside callback. Its only effect is hiding the sheet
        // through the given state.
        PrimaryButton(
            modifier = buttonModifier,
            text = text,
            onClick = { coroutineScope.launch { state.hide() } },
        )
    }
}
