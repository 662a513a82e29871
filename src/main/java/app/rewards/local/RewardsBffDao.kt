/*
 * Declares the local store for the rewards catalog: Flow reads for catalog items, rewards,
 * categories and category cross-references, suspend inserts and clears for each, and default
 * methods that compose them. Each sync method runs its clear before its insert, so that data ends
 * up holding only the given items. replaceRewardCatalog only inserts, and clearRewardCatalog only
 * deletes.
 */
package app.rewards.local

import kotlinx.coroutines.flow.Flow
import rewards.model.FeaturedRewardEntity
import rewards.model.RewardCategoryCrossRef
import rewards.model.RewardCategoryEntity
import rewards.model.RewardEntity

/**
 * Área de conhecimento: Catálogo de Rewards (BFF Backend For Frontend)
 *     Armazena catálogo, categorias e rewards.
 */
internal interface RewardsBffDao {

    /**
     * Items come back untyped, the same untyped list shape that insertRewardCatalogs accepts.
     */
    fun observeRewardCatalog(): Flow<List<*>>

    fun observeRewards(): Flow<List<RewardEntity>>

    fun observeRewardCategory(id: String): Flow<RewardEntity?>

    fun observeRewardCategories(): Flow<List<RewardCategoryEntity>>

    fun observeRewardCategoryCrossRefs(): Flow<List<RewardCategoryCrossRef>>

    suspend fun insertRewardCatalogs(items: List<*>)

    suspend fun insertRewards(rewards: List<RewardEntity>)

    suspend fun insertRewardCategories(categories: List<RewardCategoryEntity>)

    suspend fun insertRewardCategoryCrossRefs(crossRefs: List<RewardCategoryCrossRef>)

    suspend fun insertCatalogCategories(categories: ArrayList<RewardCategoryEntity>)

    suspend fun insertCatalogCrossRefs(crossRefs: List<RewardCategoryCrossRef>)

    suspend fun insertCatalogRewards(rewards: List<RewardEntity>)

    suspend fun insertRewardMetadata(metadata: List<RewardEntity>)

    suspend fun clearRewardCatalogTables()

    suspend fun clearRewards()

    suspend fun clearRewardCategories()

    suspend fun clearRewardCategoryCrossRefs()

    /**
     * Clear has to run before insert; if the two were swapped, the new items would be deleted too.
     * An empty list leaves the catalog empty.
     */
    suspend fun syncRewardCatalogs(items: ArrayList<*>) {
        clearRewardCatalogTables()
        insertRewardCatalogs(items)
    }

    /**
     * Same clear-then-insert order as syncRewardCatalogs.
     */
    suspend fun syncRewards(items: List<RewardEntity>) {
        clearRewards()
        insertRewards(items)
    }

    suspend fun syncRewardCategories(items: List<RewardCategoryEntity>) {
        clearRewardCategories()
        insertRewardCategories(items)
    }

    suspend fun syncRewardCategoryCrossRefs(items: List<RewardCategoryCrossRef>) {
        clearRewardCategoryCrossRefs()
        insertRewardCategoryCrossRefs(items)
    }

    // Insere as quatro listas em sequência, sem limpar as tabelas antes.
    suspend fun replaceRewardCatalog(
        categories: List<RewardCategoryEntity>,
        categoryRefs: List<RewardCategoryCrossRef>,
        rewards: List<RewardEntity>,
        featuredRewards: List<FeaturedRewardEntity>
    ) {
        // Categories go in first, then cross-references, then rewards and featured rewards.
        insertCatalogCategories(ArrayList(categories))
        insertCatalogCrossRefs(categoryRefs)
        insertCatalogRewards(rewards)
        // Featured rewards go through the untyped catalog insert, which accepts a list of any
        // element type.
        insertRewardCatalogs(featuredRewards)
    }

    /**
     * Only deletes. replaceRewardCatalog never calls this, so a caller that wants old rows removed
     * before a replace must call it first.
     */
    suspend fun clearRewardCatalog() {
        clearRewardCatalogTables()
        clearRewardCategories()
        clearRewardCategoryCrossRefs()
        clearRewards()
    }

    fun observeRewardsByCategory(categoryId: String): Flow<List<*>>
}
