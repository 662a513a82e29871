/*
 * Draws the expand button's content inside a row: a one-line "+N" label, a 4dp gap, then a small
 * rotated chevron icon tinted by the caller.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.EndOfLabel
import app.typography.LocalAppTypography
import com.lanlevan.lanlevan.R

@Composable
fun RowScope.ExpandChevronContent(count: Int, chevronTint: Color) {
    // The label shows one more than `count`, so a count of 4 reads "+5".
    EndOfLabel(
        text = "+${count + 1}",
        maxLines = 1,
        style = LocalAppTypography.current.label.small
    )
    Spacer(modifier = Modifier.width(4.dp))
    Icon(
        painter = painterResource(R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(8.dp).rotate(90.0f),
        tint = chevronTint
    )
}
