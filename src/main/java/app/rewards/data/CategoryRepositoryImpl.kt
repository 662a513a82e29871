package app.rewards.data

import app.sync.ListSyncer
import kotlinx.coroutines.flow.Flow
import rewards.models.CategoryEntity
import redemption.sources.RedemptionLocalStore

/**
 * Implementation of RedemptionLocalStore backed by the category DAO.
 *
 * @property categoryDao The DAO for category entities.
 */
class CategoryRepositoryImpl(
    val categoryDao: ListSyncer
) : RedemptionLocalStore {

    /**
     * Delegates the whole list to the DAO's save; whether existing rows are replaced depends on
     * ListSyncer.
     */
    override suspend fun replaceRedemptions(categories: ArrayList<CategoryEntity>) {
        categoryDao.save(categories)
    }

    /**
     * Returns the DAO's flow directly, so collectors see whatever the DAO emits, including an
     * empty list.
     */
    override fun getAll(): Flow<List<CategoryEntity>> {
        return categoryDao.getAll()
    }
}
