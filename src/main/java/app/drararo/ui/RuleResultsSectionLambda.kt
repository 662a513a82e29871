package app.drararo.ui

import androidx.compose.runtime.Composer
import app.scan.state.ScanDebugState

/**
 * Restart lambda that re-invokes [RuleResultsSection] with the updated changed flags.
 */
private class RuleResultsSectionLambda(
    private val state: ScanDebugState,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The composer and the captured state are passed straight back, so recomposition restarts with
     * the same ScanDebugState.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 is set on the captured flags before spreadBits runs.
        RuleResultsSection(state, composer, spreadBits(1 or `$changed`))
    }
}
