package app.bones2

import graphics.Brush2
import graphics.Color2

data class LorviVio(
    val overlayBackground: Color2,
    val darkIconBackground: Color2,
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
