/*
 * Draws a full-width purple rectangle whose height runs from the top of the exit icon through the
 * header to the middle of the charts. It uses pixel heights measured earlier by ChartCardLayout
 * and converts them to dp with the measure scope's density.
 */
package app.lorritec.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.bones2.BonesLocals
import kotlin.jvm.functions.Function0
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Purple background spanning the exit icon, the header and the top half of the charts.
 */
class HeaderChartsLayout(
    val scope: SubcomposeMeasureScope,
    val exitIconMeasure: Placeable,
    val headerMeasure: Placeable,
    val chartsMeasure: Placeable
) : Function0<Unit> {
    override fun invoke() {
        val dpExit = with(scope) { exitIconMeasure.height.toDp() }
        val dpHeader = with(scope) { headerMeasure.height.toDp() }
        // Halving happens in integer pixels before conversion, so odd heights round down: a 301 px
        // chart contributes 150 px.
        val dpCharts = with(scope) { (chartsMeasure.height / 2).toDp() }
        val totalPurpleHeight = dpExit + dpHeader + dpCharts

        Spacer(
            modifier = (Modifier.background(
                    color = BonesLocals.getBonesColors().brand.purple,
                    shape = RectangleShape
                )).fillMaxWidth(1f)
                .height(totalPurpleHeight)
        )
    }
}
