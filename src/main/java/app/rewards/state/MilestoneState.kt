/*
 * Holds the three outcomes of loading one game's milestone landing: pending, failed, or loaded
 * with the full page data.
 */
package app.rewards.state

import app.rewards.model.BonusMilestonesSection
import app.rewards.model.CompletedMilestone
import app.rewards.model.ContactSupport
import app.rewards.model.IncompleteMilestone
import app.rewards.model.NextUpMilestone
import app.rewards.model.NextUpSection
import app.rewards.model.Sticker

/**
 * A game's milestone landing state (exists nowhere; its shape is what GameDetailAppLoadAction
 * builds and GameLandingUiStateCoroutine copies: the app's MilestoneAppLanding fields + contentType + the see-more kill switch).
 */
sealed interface MilestoneState {
    /**
     * Carries no data and only marks the load as pending.
     */
    data object MilestoneLoading : MilestoneState

    /**
     * Carries no detail about the failure.
     */
    data object MilestoneError : MilestoneState

    /**
     * Loaded page data where totalAppPoints, progress, the next-up milestone and the bonus section
     * are nullable, while contactSupport and nextUpSection are always present.
     */
    data class MilestoneSuccess(
        val appId: String,
        val appTitle: String,
        val bannerImageUrl: String,
        val bannerImageContentDescription: String?,
        val appIconUrl: String,
        val appIconContentDescription: String?,
        val appPointsAwarded: String,
        val totalAppPoints: String?,
        val progress: Float?,
        val appStickers: List<Sticker>,
        val contactSupport: ContactSupport,
        val nextUpMilestone: NextUpMilestone?,
        val completedMilestones: List<CompletedMilestone>,
        val incompleteMilestones: List<IncompleteMilestone>,
        val nextUpSection: NextUpSection,
        val bonusMilestonesSection: BonusMilestonesSection?,
        val isAppExpired: Boolean,
        val contentType: String,
        val seeMoreKillSwitchEnabled: Boolean,
    ) : MilestoneState
}
