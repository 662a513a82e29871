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
import app.image.RemoteImage
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.util.longset.testTag

@Composable
fun CollectionHeaderContent(model: CollectionState) {
    // The unchecked cast throws on any state other than Success.
    val model = model as CollectionState.Success
    Column {
        // The banner spans the full width at the fixed CollectionBannerHeight; the test tag lets
        // UI tests find it.
        RemoteImage(
            url = model.bannerImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(CollectionBannerHeight)
                .testTag("collection_banner", false),
            contentScale = d3.f_2.a_2.d,
        )
        // The title is centred with 16dp side margins and 32dp of space below the banner.
        TextComponent(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp)
                .testTag("collection_title", false),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.strong,
        )
    }
}
