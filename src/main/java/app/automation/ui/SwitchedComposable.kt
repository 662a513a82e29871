package app.automation.ui

import androidx.compose.runtime.Composable
import app.core.StackTraceDeduper
import app.lorritec.chart.LorriTecChartComponents

public class SwitchedComposable(
    private val changedBits: Int,
    private val mode: Int
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Mode 0 renders the learn-more text and any other mode renders the empty points chart.
        // Both get changedBits with its lowest bit set.
        when (mode) {
            0 -> LearnMoreText(StackTraceDeduper.spreadBits(changedBits or 1))
            else -> LorriTecChartComponents.EmptyPointsChart(StackTraceDeduper.spreadBits(changedBits or 1))
        }
    }
}
