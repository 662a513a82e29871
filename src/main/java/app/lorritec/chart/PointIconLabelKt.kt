/*
 * Draws a full-width column holding a single point icon. The icon's label is a localized format
 * string filled in with index, and its shape and text style come from the current theme locals.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.PointIcon
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas

@Composable
fun PointIconLabel(
    index: Int
) {
    // The vertical padding is uneven: 20.dp above the icon and 24.dp below.
    val modifier = Modifier.fillMaxWidth().padding(
        top = 20.dp,
        bottom = 24.dp
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start,
    ){
        // The column aligns children to Start, so the icon overrides this to centre itself. The
        // index goes in through String.format, so the string resource needs a placeholder that
        // accepts an Int.
        PointIcon(
            label = stringResource(StringIds.global_point_icon_label_format).format(index),
            modifier = Modifier.align(Alignment.Companion.CenterHorizontally),
            icon = BonesLocals.bonesShape.icons.points,
            textStyle = localWeGoStyleCanvas.current.textStyles.activeRankPoint,
        )
    }
}
