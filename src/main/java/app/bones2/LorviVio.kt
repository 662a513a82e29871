package app.bones2

import graphics.Brush2
import androidx.compose.ui.graphics.Color

data class LorviVio(
    val overlayBackground: Color,
    val darkIconBackground: Color,
    val inactiveGradient: Brush2,
    val breakdownChartColors: List<Brush2>,
) {
    /**
     * Reports the name LorriTec, not LorviVio, and capitalises each field label.
     */
    override fun toString(): String =
        "LorriTec(OverlayBackground=$overlayBackground, DarkIconBackground=$darkIconBackground, " +
            "InactiveGradient=$inactiveGradient, BreakdownChartColors=$breakdownChartColors)"
}
