/*
 * Draws the page's top header row: an icon inside a circular, tinted badge, followed by a headline
 * title, with everything vertically centered.
 */
package receipt.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.AppImage
import app.resources.stringRes
import app.strings.R as StringsR
import app.text.HeadlineText
import app.theme.LocalAppColors
import app.typography.LocalAppTypography
import receipt.R

@Composable
internal fun PageHeader() {
    // The padding calls stack: 16dp on the left and right, 16dp above and 10dp below the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before the rectangular background makes the fill round. The Box
        // wraps the icon plus 12dp on every side, so for a 24dp icon the badge is 48dp across. A
        // non-square icon yields a pill rather than a circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    color = LocalAppColors.current.highlight.container.secondary.color,
                    shape = RectangleShape
                )
        ) {
            AppImage(
                painter = painterResource(R.drawable.ic_point_search),
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
                tint = Color.Unspecified
            )
        }
        // Fixed 8dp gap between the badge and the title.
        Spacer(modifier = Modifier.width(8.dp))
        HeadlineText(
            text = stringRes(StringsR.string.prx_page_header),
            style = LocalAppTypography.current.base.headlineMedium
        )
    }
}
