/*
 * Renders the collection's optional body text as one centered, full-width lazy-list item in the
 * primary text colour and the base 16 style.
 */
package collection.brands

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.collections.CollectionState
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.theme.LocalAppColors
import testing.withTestTag

@Composable
fun LazyItemScope.BodyTextItem(model: CollectionState) {
    // Only a Success state is accepted; the cast throws for any other state.
    val bodyText = (model as CollectionState.Success).romanceText
    // A null body text emits nothing, so the item takes no space in the list.
    if (bodyText != null) {
        TextComponent(text = bodyText, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp).withTestTag("collection_body_text", false), color = LocalAppColors.current.text.primary(), textAlign = TextAlign.Center, style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16)
    }
}
