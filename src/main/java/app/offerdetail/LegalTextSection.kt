/*
 * Renders a lazy-list item with a divider and small link-aware legal text, shown only when the
 * text is not blank; link taps go through OfferLinkOrFractionLambda, which tags them with the
 * offer-details disclaimer value.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.wego.WeGoStyleDefaults
import app.bones2.ColorConstants
import autosize.LinkTextWithColor
import kotlin.text.isNotBlank

@Composable
fun LazyItemScope.LegalTextSection(
  legalText: String,
  onLinkClick: (String, String) -> Unit,
) {
  // Visibility is cached per legalText: remember re-runs when the text changes, so a blank string
  // hides the whole section, divider included.
  var show = remember(legalText) {
    mutableStateOf(legalText.isNotBlank())
  }
  if (show.value) {
    OfferDetailsDivider()
    LinkTextWithColor(
      text= legalText,
      fontSize= 6.sp,
      modifier= Modifier
        .fillMaxWidth(1f)
        .background(color= ColorConstants.legalTextBackground)
        .padding(horizontal= 16.dp)
        .automationId(
          automationId= "offer_detail_legal_text_id",
          button= false
        ),
      style= WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption,
      onLinkClick= remember(onLinkClick) {
        // Arity 0 selects the link branch; remembering it on onLinkClick keeps the same instance
        // across recompositions until the callback changes.
        OfferLinkOrFractionLambda(
          `$onLinkClick`= onLinkClick,
          `$arity`= 0)
      }
    )
  }
}
