/*
 * Gathers what one app's milestone landing view shows: banner, icon, progress, awarded and total
 * points, stickers, support contact, and the app's milestones split into next-up, completed and
 * incomplete lists.
 */
package app.rewards.model

data class MilestoneAppLanding(
    val appId: String,
    val appTitle: String,
    val bannerImageUrl: String,
    val bannerImageContentDescription: String?,
    val appIconUrl: String,
    val appIconContentDescription: String?,
    val progress: Float?,
    val appPointsAwarded: String,
    val totalAppPoints: String?,
    val appStickers: List<Sticker>,
    val contactSupport: ContactSupport,
    val nextUpMilestone: NextUpMilestone?,
    val completedMilestones: List<CompletedMilestone>,
    val incompleteMilestones: List<IncompleteMilestone>,
    val nextUpSection: NextUpSection,
    val bonusMilestonesSection: BonusMilestonesSection?,
    val isAppExpired: Boolean,
)
