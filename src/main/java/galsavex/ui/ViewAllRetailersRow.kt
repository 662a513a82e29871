/*
 * Draws a header made of a solid blue strip above a full-width retailer image, stacked in a
 * column. The strip has a fixed height and adds status-bar padding inside that height, so its
 * color shows behind the system bar area. The image scales to the screen width, and a small gap
 * sits below it.
 */
package galsavex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
internal fun ViewAllRetailersRow() {
    Column {
        // background comes before height, so the color fills the whole strip. height(48.dp) comes
        // before statusBarsPadding, so the inset is taken out of those 48 dp rather than added to
        // them.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF24A6FE), RectangleShape)
                    .height(48.dp)
                    .statusBarsPadding(),
        )
        Box(
            modifier = Modifier,
        ) {
            // FillWidth scales the image to the full width while keeping its aspect ratio, so the
            // row's height follows the drawable's proportions plus 8 dp.
            Image(
                painter = painterResource(DrawableResourceIds.view_all_retailer),
                contentDescription = stringResource(StringIds.galsavex_view_all_retailers_desc),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
