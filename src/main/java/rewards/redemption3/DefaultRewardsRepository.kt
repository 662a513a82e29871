/*
 * Exposes reward data as flows read from the local DAO and mapped to app models, fetches
 * sweepstake results from the remote source on demand, and refreshes the stored catalog. Catalog
 * screens read only local flows, so fresh remote data reaches them only after refreshRewardsBff
 * writes it through syncRewardCatalog. An in-memory flag, hasFreshData, decides whether a
 * non-forced refresh hits the network. The flag starts true and is set back to true by clear.
 */
package rewards.redemption3

import app.environment.DataState
import app.redemption3.RewardsRepository
import app.rewards.model2.AnnouncementDate
import app.rewards.model2.Banner
import app.rewards.model2.GrandPrizeSection
import app.rewards.model2.GrandPrizeWinner
import app.rewards.model2.RewardCategory
import app.rewards.model2.RewardImageItem
import app.rewards.model2.FeaturedRewardSection
import app.rewards.model2.SecondaryPrizeSection
import app.rewards.model2.SecondaryPrizeWinner
import app.rewards.model2.SweepstakeResults
import app.rewards.network.RewardBffRemoteDataSource
import app.rewards.network.RewardBffRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import pritelor.toPrize
import rewards.datasource.DefaultRewardBffLocalDataSource
import rewards.datasource.RewardBffLocalDataSource
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeResults
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import rewards.mapping.toImage
import rewards.mapping.toRewardItem
import rewards.model.FeaturedRewardEntity

/**
 * Default [RewardsRepository].
 *
 * Combines [RewardBffLocalDataSource] with [RewardBffRemoteSource].
 */
class DefaultRewardsRepository internal constructor(
    localDataSource: DefaultRewardBffLocalDataSource,
    remoteDataSource: RewardBffRemoteDataSource,
    private val applicationScope: CoroutineScope,
) : RewardsRepository {

    internal val localDataSource: RewardBffLocalDataSource = localDataSource

    private val remoteDataSource: RewardBffRemoteSource = remoteDataSource

    /**
     * The DAO flow is cast to a list of FeaturedRewardEntity. combine waits until all three flows
     * have emitted once, then emits again whenever any one of them changes.
     */
    @Suppress("UNCHECKED_CAST")
    override val rewardsState: Flow<FeaturedRewardSection> = combine(
        flow = localDataSource.featuredRewardsTitle,
        flow2 = localDataSource.featuredRewardsSubtitle,
        flow3 = localDataSource.rewardsBffDao.observeRewardCatalog() as Flow<List<FeaturedRewardEntity>>,
        transform = FeaturedRewardsMapper()::invoke
    )

    /**
     * ItemListFlow maps and sorts each emitted category list, once per collector.
     */
    override val itemsFlow: Flow<List<RewardCategory>> =
        ItemListFlow(localDataSource.rewardsBffDao.observeRewardCategories())

    /**
     * SummaryListFlow maps each emitted reward list with toRewardItem and keeps the list order.
     */
    override val summariesFlow: Flow<List<RewardImageItem>> =
        SummaryListFlow(localDataSource.rewardsBffDao.observeRewards())

    init {
        localDataSource.rewardsBffDao.observeRewards()
    }

    /**
     * When no category matches the id, the flow emits null instead of failing.
     */
    override fun observeReward(id: String): Flow<RewardImageItem?> =
        localDataSource.observeRewardCategory(id).map { reward -> reward?.let { it.toRewardItem() } }

    override suspend fun getSweepResults(
        userId: String,
        sweepId: String,
    ): SweepstakeResults? {
        // Any state without data, such as an error, makes this return null instead of throwing.
        val result = remoteDataSource.getSweepResults(userId, sweepId)
        if (result !is DataState.StatusState.WithDataState<*>) return null
        // The cast assumes the payload type; any other type throws ClassCastException here.
        val sweepResults = result.data as NetworkSweepstakeResults

        val announcementDate = sweepResults.resultsDate.let { date ->
            AnnouncementDate(date = date.date, textColor = date.textColor, backgroundColor = date.backgroundColor)
        }
        // The header image and the banner are optional and stay null when absent, while the
        // results date and the grand prize are always read.
        val image = sweepResults.headerImage?.toImage()
        val banner = sweepResults.banner?.let { networkBanner ->
            Banner(text = networkBanner.text, textColor = networkBanner.textColor, backgroundColor = networkBanner.backgroundColor)
        }
        // Grand prize winners get a background image, while runner-up winners below get an
        // optional banner in its place.
        val grandPrizeSection = sweepResults.grandPrize.let { section ->
            GrandPrizeSection(
                section.prize.toPrize(),
                section.winners.map { winner ->
                    GrandPrizeWinner(
                        winner.userId,
                        winner.name,
                        winner.profileImage.toImage(),
                        winner.backgroundImage.toImage(),
                        winner.deeplink,
                        winner.relationship,
                    )
                }
            )
        }
        // Each runner-up prize becomes one section in the same order, so an empty list gives no
        // sections.
        val secondaryPrizeSections = sweepResults.runnerUpPrizes.map { section ->
            SecondaryPrizeSection(
                section.prize.toPrize(),
                section.winners.map { winner ->
                    SecondaryPrizeWinner(
                        winner.userId,
                        winner.name,
                        winner.profileImage.toImage(),
                        winner.banner?.let { networkBanner ->
                            Banner(text = networkBanner.text, textColor = networkBanner.textColor, backgroundColor = networkBanner.backgroundColor)
                        },
                        winner.deeplink,
                        winner.relationship,
                    )
                }
            )
        }

        return SweepstakeResults(
            sweepResults.id,
            sweepResults.title,
            announcementDate,
            image,
            banner,
            grandPrizeSection,
            secondaryPrizeSections,
        )
    }

    // Kept in memory only; cleared after the first successful refresh.
    private var hasFreshData = true

    /** Logout: the next refresh fetches the catalog again (the catalog itself is not the user's). */
    fun clear() {
        // The next call to refreshRewardsBff(false) fetches the catalog again.
        hasFreshData = true
    }

    override suspend fun refreshRewardsBff(force: Boolean) = when {
        // The fetch and the local sync run in the application scope's coroutine context.
        force || hasFreshData -> withContext(applicationScope.coroutineContext) {
            val result = remoteDataSource.getRewardCatalog()
            if (result is DataState.StatusState.WithDataState<*>) {
                localDataSource.syncRewardCatalog(result.data as UsePointsResponse)
                // The flag is cleared only after a sync with data, so a failed fetch is tried
                // again on the next non-forced call.
                hasFreshData = false
            }
        }

        else -> Unit
    }
}
