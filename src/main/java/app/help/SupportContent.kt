/*
 * Builds the pieces of the help bottom sheets: an optional access card section, the sheet host, a
 * FAQ block with a clickable phone number, and a footer. showScreenWithClose gets
 * InfoBottomSheetViewModel through Hilt and collects its state with lifecycle awareness. It hands
 * both, together with the access-card handler, to PhoneNumberSheetContent as the sheet body.
 * Clicks are passed up to callers: the FAQ forwards character offsets, and the access card section
 * passes its String callback on to ActivityModule.
 */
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
import androidx.compose.material.Divider
import app.compose3.PaddedContentLayout
import app.ralranor.navigation.RalraNorNumberSubmitHandler
import app.ralranor.viewmodel.InfoBottomSheetViewModel
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults
import app.ui.error.BottomSheet

@Composable
fun showAccessCard(rxBin: String?, onAccessCardClick: (String) -> Unit) {
    // With a null rxBin the whole section is omitted, including the divider and the trailing
    // spacer. Otherwise the non-null value goes to ActivityModule with the click callback.
    rxBin?.let {
        Divider(thickness = 8.dp)
        PaddedContentLayout(HelpComposables.AtWorkTitleContent) {
            ActivityModule(onAccessCardClick, rxBin)
        }
        BonesLocals.spacers.SpacerLarge()
    }
}

@Composable
fun showScreenWithClose(onClose: () -> Unit, onAccessCardClick: RalraNorNumberSubmitHandler) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val viewModel: InfoBottomSheetViewModel = hiltViewModel()
    // The State object, not its value, is passed on, so only the composables that read it
    // recompose on updates. Collection pauses while the lifecycle is below STARTED.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Content height wraps from the top and scrolls vertically, so a long body stays reachable
    // inside the sheet.
    // The sheet's body is the FAQ with its phone number, the instructions and the access card
    // (PhoneNumberSheetContent); its own column scrolls.
    BottomSheet(
        modifier = Modifier.wrapContentHeight(Alignment.Top),
        onClose = onClose,
        headerContent = HelpComposables.InstructionsHeaderContent,
        bodyContent = { PhoneNumberSheetContent(onAccessCardClick, viewModel, state)() },
        buttonLayout = {},
    )
}

@Composable
fun showPhoneNumberFaq(phoneNumberAnnotatedString: AnnotatedString, onPhoneNumberClick: (Int) -> Unit) {
    // The section header spans the full width, is start-aligned and has 16dp start padding, and
    // its text comes from quantityStringResource.
    TextComponent(
        LocaleStrings.quantityStringResource(StringIds.ralranor_faq_header),
        Modifier.fillMaxWidth().padding(start = 16.dp),
        textAlign = TextAlign.Start,
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.medium20
    )
    PaddedContentLayout(
        HelpComposables.Faq1Content,
        HelpComposables.FaqCouponsDetail1Content
    )
    PaddedContentLayout(
        HelpComposables.Faq2Content,
        HelpComposables.FaqDetail2Content
    )
    // Only the third entry has a custom body, which is the annotated phone number text styled with
    // base16.
    PaddedContentLayout(HelpComposables.Faq3Content) {
        val bodyStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16
        // Forwards the clicked character offset to the caller.
        val onClick = remember(onPhoneNumberClick) { { offset: Int -> onPhoneNumberClick(offset) } }
        // ClickableText reports the tapped character offset. Mapping that offset to a span of
        // phoneNumberAnnotatedString is left to onPhoneNumberClick.
        ClickableText(
            text = phoneNumberAnnotatedString,
            style = bodyStyle,
            onClick = onClick
        )
    }
}

@Composable
fun showSupportFooter() {
    // The instructions subheader sits between a large spacer above and an 8dp divider below.
    BonesLocals.spacers.SpacerLarge()
    PaddedContentLayout(
        HelpComposables.InstructionsSubheaderTitleContent,
        HelpComposables.InstructionsSubheaderBodyContent
    )
    Divider(thickness = 8.dp)
}
