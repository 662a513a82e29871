/*
 * Loads the play state and turns it into the activity hub state held in the view model's
 * bannerState. It returns early without access and can publish Loading first. It then maps the
 * recent-activity section to empty, filled or error content, adding each completed milestone's
 * formatted date to its subtitle. A missing play state gives Error; otherwise one Success with the
 * catalog banner shown and the app banner hidden is written at the end.
 */
package app.social.viewmodels

import app.rewards.model.RecentActivitySection
import app.rewards.state.BannerVisibility
import app.rewards.state.CatalogMapper
import app.rewards.state.ContentState
import app.rewards.state.toCardState
import app.social.state.HomeScreenState.ActivityHubState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import java.time.ZoneOffset

suspend fun CoroutineScope.loadMilestoneDataContinuation(playViewModel: PlayViewModel, resetState: Boolean) {
    // Without access the banner state stays unchanged, even when resetState is true.
    if (!hasAccess(playViewModel, PlayAccessFlag)) return
    if (resetState) playViewModel.bannerState.value = ActivityHubState.Loading

    val playState = playViewModel.playRepository.loadPlayState()

    // A null play state is the only path to Error; a RecentActivityError section still gives
    // Success, with error content.
    val newBannerState = if (playState == null) {
        ActivityHubState.Error
    } else {
        val catalog = CatalogMapper.toState(playState.nextUpSection)
        val content: ContentState = when (val section = playState.recentActivitySection) {
            is RecentActivitySection.RecentActivityEmpty -> {
                ContentState.EmptyContent(title = section.title, subtitle = section.subtitle)
            }
            is RecentActivitySection.RecentActivityFilled -> {
                // Milestones without a completion time get no date text, and completion times are
                // read as UTC before conversion to epoch milliseconds.
                val milestones = section.completedActivity.map { milestone ->
                    val dateSubtitle = milestone.milestoneCompletedAt?.let { date ->
                        DurationFormatter.formatDuration(
                            context = playViewModel.recentActivityMapper.milestoneMapper.stringRepository,
                            timestamp = date.toInstant(ZoneOffset.UTC).toEpochMilli(),
                            format = null,
                            lastString = 14
                        )
                    }
                    // Completion date and original subtitle are joined when both are present
                    milestone.copy(
                        subtitle = when {
                            // Otherwise one of the two is used alone; with neither, the subtitle
                            // becomes null.
                            dateSubtitle != null && milestone.subtitle != null -> "$dateSubtitle • ${milestone.subtitle}"
                            milestone.subtitle != null -> milestone.subtitle
                            else -> dateSubtitle
                        }
                    )
                }.map { it.toCardState() }
                ContentState.FilledContent(milestones.toImmutableList())
            }
            is RecentActivitySection.RecentActivityError -> ContentState.ErrorContent
        }
        ActivityHubState.Success(
            catalogBannerState = BannerVisibility.VisibleBanner(playState.browseGamesCta),
            appBannerState = BannerVisibility.HiddenBanner,
            catalogState = catalog,
            milestoneState = content,
            displayLoader = false
        )
    }
    // This one assignment replaces any Loading state set above.
    playViewModel.bannerState.value = newBannerState
}
