/*
 * Adapts a Boolean flow into a widget-state flow without flow operators. Collecting the outer flow
 * collects the source through a wrapping collector, which turns each value into a state and
 * forwards it downstream. The flow is cold: each collect call subscribes to the source again, and
 * collectors share nothing.
 */
package play.education.snackbar

import lanvovex.state.LanvoVexWidgetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.resources4.StringIds

/**
 * Maps a stream of "shouldShowEducationSnack" booleans to [LanvoVexWidgetState]:
 * - `true` → Showing with localized body
 * - `false` → Initial
 */
class EducationSnackbarStateFlow(
    private val source: Flow<Boolean>,
    private val resources: EducationSnackbarResources,
) : Flow<LanvoVexWidgetState> {

    override suspend fun collect(collector: FlowCollector<LanvoVexWidgetState>) {
        source.collect(
            EducationSnackbarCollector(
                downstream = collector,
                resources = resources,
            )
        )
    }

    internal class EducationSnackbarCollector(
        private val downstream: FlowCollector<LanvoVexWidgetState>,
        private val resources: EducationSnackbarResources,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val state = if (value) {
                // The string is looked up on every true value, so the message uses whatever the
                // repository returns at the time of emission.
                LanvoVexWidgetState.Showing(
                    message = resources.stringRepository.getStringById(StringIds.social_education_snackbar_body),
                )
            } else {
                LanvoVexWidgetState.Initial
            }
            downstream.emit(state)
        }
    }
}
