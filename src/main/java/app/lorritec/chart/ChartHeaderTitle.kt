package app.lorritec.chart

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The chart header's title: the chart type's icon, [iconSpacing] dp, then its name. */
@Composable
fun ChartHeaderTitle(iconModifier: Modifier, textModifier: Modifier, iconRes: Int, text: String, textStyle: TextStyle, iconSpacing: Int) {
    // Centres icon and text vertically, so a taller icon keeps the name on its middle line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Decorative: the name beside it is the label, so the icon has no description.
        Icon(painterResource(iconRes), contentDescription = null, modifier = iconModifier)
        // iconSpacing is taken as dp, e.g. 8 gives an 8 dp gap.
        Spacer(Modifier.width(iconSpacing.dp))
        Text(text, textModifier, style = textStyle)
    }
}
