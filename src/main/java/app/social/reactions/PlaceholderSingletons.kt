/*
 * Provides one reusable lambda that draws the generic social placeholder image, with no content
 * description, so accessibility services skip it.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.DrawableResourceIds

object PlaceholderSingletons {
  val placeholderIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(DrawableResourceIds.ic_social_generic_placeholder),
      contentDescription = null,
    )
  }
}
