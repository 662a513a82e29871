/*
 * Draws up to four round point tiles in a row that fills the parent's height and takes five weight
 * units of its width. The class holds the URL list and exposes a composable invoke on RowScope, so
 * a caller inside a Row can call an instance like a lambda.
 */
package app.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.images.PointTile
import app.pendingresult.Url
import app.theme.LocalAppColors

class PointListLambda(val pointList: List<Url>) {
    @Composable
    operator fun RowScope.invoke() {
        // Modifier.weight is only available in RowScope, which is why invoke is declared as a
        // RowScope extension.
        Row(
            modifier = Modifier.weight(5f).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            // Negative spacing makes the tiles overlap
            horizontalArrangement = Arrangement.spacedBy(if (pointList.size > 2) (-8).dp else (-16).dp)
        ) {
            // The leading spacer has twice the weight of the trailing one, so the tiles sit to the
            // right of centre.
            Spacer(modifier = Modifier.weight(2f))
            // Only the first four URLs are drawn, in reverse order, so the first URL ends up
            // rightmost; with a, b, c the row shows c, b, a. The overlap is chosen from the full
            // list size, so one or two URLs overlap by 16dp and three or more by 8dp.
            pointList.take(4).reversed().forEach { point ->
                PointTile(
                    url = point.url,
                    contentDescription = null,
                    modifier = Modifier
                        .weight(10f)
                        .aspectRatio(1f, matchHeightConstraintsFirst = true)
                        .border(1.dp, LocalAppColors.current.outline.color, CircleShape)
                        .clip(CircleShape)
                        .background(Color.White, RectangleShape)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
