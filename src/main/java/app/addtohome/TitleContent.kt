/*
 * Renders the title as a 104 dp CircleBrandImage with no image URL, passing only the name and
 * maxLines = 2.
 */
package app.addtohome

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.CircleBrandImage

class TitleContent(private val title: String) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(104.dp)
        CircleBrandImage(brandName = title, imageUrl = null, modifier = modifier, maxLines = 2)
    }
}
