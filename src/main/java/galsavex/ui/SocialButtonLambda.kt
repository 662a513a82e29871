/*
 * Draws a circular image element from its URL at the element's own size, cropped to fill, with a
 * shared placeholder. As replacement it shows the element's label through TitleTextLambda2.
 */
package galsavex.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import app.brandimage.NetworkImageWithFallback
import app.pelmedor.javascriptui.ComponentDto
import com.lanlevan.lanlevan.DrawableResourceIds

internal class SocialButtonLambda(
  private val item: ComponentDto.Element.CircularImage,
  private val style: TextStyle,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    // Crop fills the size box and cuts off the overflow, unlike the Fit used for provider logos.
    NetworkImageWithFallback(
    modifier = Modifier.size(item.size),
    url = item.url,
    contentDescription = item.contentDescription,
    imageId = DrawableResourceIds.ic_button_facebook,
    contentScale = ContentScale.Crop,
    placeholder = PelmedorComposables.imagePlaceholder,
    replacement = {
        TitleTextLambda2(item, style, changed).invoke()
    })
  }
}
