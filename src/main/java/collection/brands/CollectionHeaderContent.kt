/*
 * Draws the collection header: a full-width banner image loaded from the state's banner URL,
 * followed by the centered title in the strong extra-large style. Only a Success state is
 * accepted.
 */
package collection.brands

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.collections.CollectionState
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import testing.withTestTag

/** The banner's fixed height (no value in the tree; 5:3 of a 360 dp wide screen, the other version's banner ratio). */
val CollectionBannerHeight = 216.dp

@Composable
fun CollectionHeaderContent(model: CollectionState) {
    // The shadowing val narrows the parameter's type; any non-Success state makes the cast throw.
    val model = model as CollectionState.Success
    Column {
        // ContentScale.FillWidth scales the image to the full width while keeping its aspect
        // ratio, so within the fixed 216 dp height a taller image is cut and a shorter one leaves
        // space above and below.
        AsyncImage(
            model = model.bannerImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(CollectionBannerHeight)
                .withTestTag("collection_banner", false),
            contentScale = ContentScale.FillWidth,
        )
        // The 32 dp top padding separates the title from the banner.
        TextComponent(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp)
                .withTestTag("collection_title", false),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.extraLarge28,
        )
    }
}
