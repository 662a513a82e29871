/*
 * Reads three integer remote-config values, each through getIntWithTimeout with the view model as
 * the entity, and stores them in the view model's minSnapsToolTip, coachingMinSnaps and
 * coachingMaxViews holders. Each read is awaited before the next starts, so their waits add up.
 */
package app.scan.viewmodels

import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMaxViews
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMinimumSnaps
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmitAnywayToolTipMinimumSnaps
import remote.flow.getIntWithTimeout

/**
 * Loads the submit-anyway tooltip and submission coaching limits from remote config
 * into the [ScantronViewModel].
 */
class RemoteValuesFetcher(
    private val viewModel: ScantronViewModel
) {

    suspend fun fetch() {
        viewModel.minSnapsToolTip.value = getIntWithTimeout(
            entity = viewModel, intDef = SubmitAnywayToolTipMinimumSnaps
        )
        viewModel.coachingMinSnaps.value = getIntWithTimeout(
            entity = viewModel,
            intDef = SubmissionCoachingMinimumSnaps
        )
        viewModel.coachingMaxViews.value = getIntWithTimeout(
            entity = viewModel,
            intDef = SubmissionCoachingMaxViews
        )
    }
}
