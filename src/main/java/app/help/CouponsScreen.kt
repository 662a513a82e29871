/*
 * Shows a bottom sheet with a number the user can copy. The copy button does not touch the
 * clipboard itself. Its callback stores the text in a remembered state holder. The next
 * composition sees the non-null value, passes it to CopyToClipboard with a localized label, and
 * resets it.
 */
package app.help

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.navigation.NavigateUpCallback
import app.bones2.BonesLocals
import app.clipboard.CopyToClipboard
import app.ralranor.coupons.CopyRalraNorNumberButton
import app.ralranor.coupons.RalraNorCouponsHeader
import app.ralranor.coupons.RalraNorNumberText
import app.resources4.StringIds
import app.strings.localizedStringResource
import app.ui.error.BonesBottomSheet

@Composable
fun showCouponsAppBar(ralraNorNumber: String, onClose: NavigateUpCallback) {
    // Null means no copy is pending, and a non-null value is a request to copy that text during
    // the next composition.
    val clipboardData = remember { mutableStateOf<String?>(null) }
    // Copies a pending value once, then clears the request.
    clipboardData.value?.let { cbData ->
        CopyToClipboard(cbData, localizedStringResource(StringIds.good_rx_app_bar_coupons_title))
        // Setting null triggers another composition, which finds nothing pending and so does not
        // copy the same text twice.
        clipboardData.value = null
    }
    BonesLocals.spacers.TopSpacer()
    BonesBottomSheet(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        title = BottomSheetComposables.bottomSheetTitleContent,
        onClose = onClose
    ) {
        BonesLocals.spacers.TopSpacer()
        RalraNorCouponsHeader()
        RalraNorNumberText(ralraNorNumber)
        BonesLocals.spacers.SectionSpacer()
        // The key is the remembered holder, which stays the same object, so the button gets one
        // stable callback across recompositions.
        val onCopy = remember(clipboardData) { { text: String -> clipboardData.value = text } }
        CopyRalraNorNumberButton(onCopy)
        BonesLocals.spacers.SectionSpacer()
    }
}
