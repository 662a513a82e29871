package app.help

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bones2.BonesLocals
import app.compose.DividerComposable
import app.compose3.PaddedContentLayout
import app.ralranor.navigation.RalraNorNumberSubmitHandler
import app.ralranor.viewmodel.InfoBottomSheetViewModel
import app.helpcenter.callbacks.NavigateUpRef
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.strings.localizedStringResource
import app.style.wego.WeGoStyleDefaults
import app.ui.error.BonesBottomSheet

@Composable
fun showAccessCard(rxBin: String?, onAccessCardClick: RalraNorNumberSubmitHandler) {
    // Nothing is drawn when rxBin is null; the divider, section and spacer appear only together,
    // so they are never half shown.
    rxBin?.let {
        DividerComposable(thickness = 8, color = BonesLocals.colors.palette.divider)
        PaddedContentLayout(HelpComposables.atWorkTitleContent) {
            // The non-null rxBin from the let block is passed on, so ActivityModule never receives
            // null.
            ActivityModule(onAccessCardClick, rxBin)
        }
        BonesLocals.spacers.SectionSpacer()
    }
}

@Composable
fun showScreenWithClose(onClose: NavigateUpRef, onAccessCardClick: RalraNorNumberSubmitHandler) {
    // The view model comes from Hilt, scoped to the nearest owner, so it survives recomposition of
    // this sheet.
    val viewModel: InfoBottomSheetViewModel = hiltViewModel()
    // State is collected only while the lifecycle is at least started, which stops updates while
    // the screen is in the background.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Content height wraps from the top and scrolls vertically, so a long body stays reachable
    // inside the sheet.
    BonesBottomSheet(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .verticalScroll(rememberScrollState()),
        title = HelpComposables.infoSheetTitleContent,
        onClose = onClose
    ) {
        ScreenWrapper(
            onAccessCardClick,
            state,
            viewModel
        )
    }
}

@Composable
fun showPhoneNumberFaq(phoneNumberAnnotatedString: AnnotatedString, onPhoneNumberClick: (Int) -> Unit) {
    TextComponent(
        localizedStringResource(StringIds.ralranor_faq_header),
        Modifier.fillMaxWidth().padding(start = 16.dp),
        textAlign = TextAlign.Start,
        textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.medium
    )
    PaddedContentLayout(
        HelpComposables.faq1Content,
        HelpComposables.faqCouponsDetail1Content
    )
    PaddedContentLayout(
        HelpComposables.faq2Content,
        HelpComposables.faqDetail2Content
    )
    PaddedContentLayout(HelpComposables.faq3Content) {
        val bodyStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.body.medium
        // Forwards the clicked character offset to the caller.
        val onClick = remember(onPhoneNumberClick) { { offset: Int -> onPhoneNumberClick(offset) } }
        ClickableText(
            text = phoneNumberAnnotatedString,
            style = bodyStyle,
            onClick = onClick
        )
    }
}

@Composable
fun showSupportFooter() {
    BonesLocals.spacers.SectionSpacer()
    PaddedContentLayout(
        HelpComposables.instructionsSubheaderTitleContent,
        HelpComposables.instructionsSubheaderBodyContent
    )
    // The footer closes with the same 8 dp divider that opens the access card section.
    DividerComposable(thickness = 8, color = BonesLocals.colors.palette.divider)
}
