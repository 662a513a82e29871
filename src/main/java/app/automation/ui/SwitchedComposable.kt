/*
 * Picks one of two composables by mode and calls it with the stored changed flags, with their
 * lowest bit set.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import app.lorritec.chart.LorriTecChartComponents
import androidx.compose.runtime.updateChangedFlags

public class SwitchedComposable(
    private val changedBits: Int,
    private val mode: Int
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Only mode 0 selects LearnMoreText; every other value, negative ones included, shows the
        // empty points chart.
        when (mode) {
            0 -> LearnMoreText(updateChangedFlags(changedBits or 1))
            else -> LorriTecChartComponents.EmptyPointsChart(updateChangedFlags(changedBits or 1))
        }
    }
}
