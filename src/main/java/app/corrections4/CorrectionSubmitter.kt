/*
 * Submits a correction for the current user and maps the outcome to a feed state, gated by a
 * feature flag. It also exposes the injected flags use case as this provider's feature flags.
 */
package app.corrections4

import app.flags.scanning.PrxLandingRedesignFlag
import app.pendingresult.FeedState
import app.shopping.NudgeRequestDto
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import corrections.SubmitCorrectionUseCase
import corrections.remote.CorrectionsApi
import flags.FlagsUseCase
import results.CorrectionResult
import user.UserRepository

class CorrectionSubmitter(
    private val correctionsRepository: CorrectionsApi,
    private val userRepository: UserRepository,
    flagsUseCase: FlagsUseCase
) : SubmitCorrectionUseCase, FlagsProvider {
    private val flags: FeatureFlags = flagsUseCase

    suspend fun submitCorrection(id: String, isEnabled: Boolean, text: String, items: ArrayList<Any?>): FeedState {
        // Without a user id it returns Hidden before checking the flag or calling the API.
        val userId = userRepository.getUserId() ?: return FeedState.Hidden;

        return if (hasAccess(PrxLandingRedesignFlag)) {
            val res = correctionsRepository.submit(NudgeRequestDto(id, userId, text, isEnabled, items), false);
            // Only a Success result shows the feed; any other result gives Hidden, and exceptions
            // from submit are not caught here.
            if (res is CorrectionResult.Success) FeedState.Visible.Feed else FeedState.Hidden
        } else {
            FeedState.Hidden;
        }
    }

    public override fun featureFlags(): FeatureFlags {
        return flags;
    }
}
