package app.rewards.state

import app.rewards.model.BonusMilestonesSection
import app.rewards.model.CompletedMilestone
import app.rewards.model.ContactSupport
import app.rewards.model.IncompleteMilestone
import app.rewards.model.NextUpMilestone
import app.rewards.model.NextUpSection
import app.rewards.model.Sticker2

/**
 * Screen state for one app's milestone detail: loading, loaded data, or a single error.
 */
sealed interface MilestoneState {

    data object Loading : MilestoneState

    data class Success(
        val appId: String,
        val appTitle: String,
        val bannerImageUrl: String,
        val bannerImageContentDescription: String?,
        val appIconUrl: String,
        val appIconContentDescription: String?,
        val appPointsAwarded: String,
        val totalAppPoints: String?,
        val progress: Float?,
        val appStickers: List<Sticker2>,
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

    /**
     * Carries no reason or retry data, so every failure renders alike.
     */
    data object Error : MilestoneState
}
