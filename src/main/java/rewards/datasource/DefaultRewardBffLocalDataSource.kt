/*
 * Turns a points-redemption response from the network into local rows and stores them alongside
 * two featured-section strings. syncRewardCatalog maps the response on the default coroutine
 * context into featured rewards, categories, category-to-reward links and reward rows. It hands
 * all four lists to the DAO in one replaceRewardCatalog call, and only then writes the featured
 * header and sub-header into the preferences DataStore. Readers observe one reward through the
 * DAO. They read the featured title through a flow that watches the same DataStore and looks up
 * the key held by this class.
 */
package rewards.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.infra.CoroutineContextProvider
import app.rewards.local.RewardsBffDao
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCard
import com.eldatra.data.rewards.impl.network.models.NetworkMerch
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstake
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import rewards.mapping.toImage
import rewards.model.FeaturedRewardEntity
import rewards.model.RewardCategoryCrossRef
import rewards.model.RewardCategoryEntity
import rewards.model.RewardEntity
import rewards.model.RewardType

internal class DefaultRewardBffLocalDataSource(
    val rewardsBffDao: RewardsBffDao,
    internal val dataStore: DataStore<Preferences>,
    private val coroutineContextProvider: CoroutineContextProvider,
) : RewardBffLocalDataSource {

    /**
     * These are the preference keys for the featured header and sub-header.
     * FeaturedRewardTitleFlow reads the title key through this instance each time the store emits,
     * so these keys must stay the ones syncRewardCatalog writes.
     */
    val featuredRewardTitleKey = stringPreferencesKey("featured_reward_title")
    val featuredRewardSubtitleKey = stringPreferencesKey("featured_reward_subtitle")

    /**
     * Both flows are created once per instance over dataStore.data and receive this object so they
     * can reach the keys. They do no work until collected.
     */
    val featuredRewardsTitle: Flow<String?> = FeaturedRewardTitleFlow(dataStore.data, this)
    val featuredRewardsSubtitle: Flow<String?> = FeaturedRewardSubtitleFlow(dataStore.data, this)

    /**
     * Passes the id straight to the DAO and returns its flow unchanged.
     */
    override fun observeRewardCategory(id: String): Flow<RewardEntity?> = rewardsBffDao.observeRewardCategory(id)

    override suspend fun syncRewardCatalog(response: UsePointsResponse) {
        // Mapping and the catalog write run on the default context. withContext suspends until
        // both finish, and only then does the preference edit below start.
        withContext(coroutineContextProvider.defaultContext) {
            // All four lists go to the DAO in one call. categoryRefs flattens each category's
            // rewardIds into one link per pair, so a category c1 with rewardIds [r1, r2] yields
            // the two cross refs (c1, r1) and (c1, r2). A reward id listed under two categories
            // gets a link in each.
            rewardsBffDao.replaceRewardCatalog(
                featuredRewards = response.featuredSection.content.map { reward ->
                    FeaturedRewardEntity(
                        rewardId = reward.rewardId,
                        title = reward.title,
                        image = reward.image.toImage(),
                        rank = reward.rank,
                    )
                },
                categories = response.categories.map { category ->
                    RewardCategoryEntity(
                        id = category.id,
                        name = category.name,
                        tag = category.tag,
                        iconImage = category.iconImage.toImage(),
                        rank = category.rank,
                    )
                },
                categoryRefs = response.categories.flatMap { category ->
                    category.rewardIds.map { rewardId ->
                        RewardCategoryCrossRef(
                            categoryId = category.id,
                            rewardId = rewardId,
                        )
                    }
                },
                rewards = response.rewards.mapNotNull { reward ->
                    when (reward) {
                        // Null entries in the response's reward list map to null, and mapNotNull
                        // drops them, so [gift card, null, merch] stores two rewards. Each
                        // remaining type fills only the RewardEntity fields that belong to it.
                        null -> null
                        is NetworkGiftCard -> RewardEntity(
                            id = reward.id,
                            title = reward.title,
                            description = reward.description,
                            listImage = reward.listImage.toImage(),
                            legal = reward.legal,
                            type = RewardType.GiftCard,
                            expectedHoursToComplete = reward.expectedHoursToComplete,
                            redemptionOptionLabel = reward.redemptionOptionLabel,
                            denominations = reward.denominations.map { denomination ->
                                GiftCardDenominationEntity(
                                    id = denomination.id,
                                    dollarAmount = denomination.dollarAmount,
                                    pointsCost = denomination.pointsCost,
                                    discountPoints = denomination.discountPoints,
                                    locked = denomination.locked,
                                )
                            },
                        )
                        is NetworkSweepstake -> RewardEntity(
                            id = reward.id,
                            title = reward.title,
                            description = reward.description,
                            listImage = reward.listImage.toImage(),
                            legal = reward.legal,
                            type = RewardType.Sweepstake,
                            officialRulesUrl = reward.officialRulesUrl,
                            entries = reward.entries.map { entry ->
                                SweepstakeEntryEntity(
                                    id = entry.id,
                                    quantity = entry.quantity,
                                    pointsCost = entry.pointsCost,
                                    discountPoints = entry.discountPoints,
                                )
                            },
                            totalPrizeQuantity = reward.totalPrizeQuantity,
                            endDate = reward.endDate,
                        )
                        is NetworkMerch -> RewardEntity(
                            id = reward.id,
                            title = reward.title,
                            description = reward.description,
                            listImage = reward.listImage.toImage(),
                            legal = reward.legal,
                            type = RewardType.Merch,
                            merchType = reward.merchType,
                            carouselImages = reward.carouselImages,
                            variants = reward.variants,
                            displayImage = reward.displayImage.toImage(),
                            status = reward.status,
                            tag = reward.tag,
                            pointsCost = reward.pointsCost,
                            discountPoints = reward.discountPoints,
                            label = reward.label,
                        )
                    }
                },
            )
        }
        // This runs after withContext returns, on the caller's context. If the catalog write
        // throws, the header and sub-header are not updated and keep the values from the last
        // completed sync.
        dataStore.edit { preferences ->
            preferences[featuredRewardTitleKey] = response.featuredSection.header
            preferences[featuredRewardSubtitleKey] = response.featuredSection.subHeader
        }
    }

}
