/*
 * Fetches one app's milestone landing data through the view model's repository and writes the
 * result into the view model's mutableUiState. The result is either a success state copied field
 * by field from the fetched data, or an error state when the repository returns null.
 */
package viewmodels

import app.rewards.state.MilestoneState

internal class GameDetailAppLoadAction(
    private val forceRefresh: Boolean,
    private val viewModel: GameLandingViewModel,
    private val appId: String
) {
    suspend operator fun invoke() {
        // Only a forced refresh resets the screen to loading first; otherwise the previous state
        // stays visible until the fetch ends.
        if (forceRefresh) viewModel.mutableUiState.value = MilestoneState.MilestoneLoading
        val milestoneAppLanding = viewModel.repository.getMilestoneAppLanding(appId)
        if (milestoneAppLanding != null) {
            // Expiry wins over completion: an expired app with no next-up milestone still gets
            // "expired", a live app with no next-up milestone gets "completed", and any other app
            // gets "next_up".
            val contentType = when {
                milestoneAppLanding.isAppExpired -> "expired"
                milestoneAppLanding.nextUpMilestone == null -> "completed"
                else -> "next_up"
            }
            // The kill-switch field starts as false here; GameLandingViewModel's uiState later
            // overwrites it with the value from the flag flow.
            viewModel.mutableUiState.value = MilestoneState.MilestoneSuccess(
                appId = milestoneAppLanding.appId,
                appTitle = milestoneAppLanding.appTitle,
                bannerImageUrl = milestoneAppLanding.bannerImageUrl,
                bannerImageContentDescription = milestoneAppLanding.bannerImageContentDescription,
                appIconUrl = milestoneAppLanding.appIconUrl,
                appIconContentDescription = milestoneAppLanding.appIconContentDescription,
                appPointsAwarded = milestoneAppLanding.appPointsAwarded,
                totalAppPoints = milestoneAppLanding.totalAppPoints,
                progress = milestoneAppLanding.progress,
                appStickers = milestoneAppLanding.appStickers,
                contactSupport = milestoneAppLanding.contactSupport,
                nextUpMilestone = milestoneAppLanding.nextUpMilestone,
                completedMilestones = milestoneAppLanding.completedMilestones,
                incompleteMilestones = milestoneAppLanding.incompleteMilestones,
                nextUpSection = milestoneAppLanding.nextUpSection,
                bonusMilestonesSection = milestoneAppLanding.bonusMilestonesSection,
                isAppExpired = milestoneAppLanding.isAppExpired,
                contentType = contentType,
                seeMoreKillSwitchEnabled = false
            )
        } else {
            viewModel.mutableUiState.value = MilestoneState.MilestoneError
        }
    }
}
