/*
 * Renders a receipt item's points as a point icon in a row. The localized label format is filled
 * with data.points after passing through c41.c_2.b and styled with the current canvas label
 * typography.
 */
package app.referral2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.points.LorriTecReceiptItem
import app.pointicon.PointIcon
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import ui.strings.LocaleStrings

data class ReferralPointsLambda(val data: LorriTecReceiptItem) {

    @Composable
    operator fun invoke(scope: RowScope) {
        val labelFormat = LocaleStrings.stringResource(StringIds.global_point_icon_label_format)
        PointIcon(
            pointsText = String.format(labelFormat, c41.c_2.b(data.points)),
            style = LocalWeGoStyleCanvas.current.typography.label
        )
    }
}
