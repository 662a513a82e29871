/*
 * Exposes stored shop data as flows read from six DAOs, and writes or clears those DAOs as one
 * batch. Reads that have a reference id list (the category's merchantIds or the caller's ids)
 * re-sort the merchants to follow that list through the private order helper. The single-merchant,
 * inclusion and sticker getters pass the DAO flow straight through. syncAll and refreshAll each
 * start one coroutine per DAO in applicationScope, so the six writes run in no fixed order among
 * them, and each call returns only once all of them have finished.
 */
package app.shop.local

import fetch.shop.dao.CategoryWithMerchantDao
import fetch.shop.dao.MerchantInclusionDao
import fetch.shop.dao.ShopCategoryDao
import fetch.shop.dao.ShopDisplayTextDao
import fetch.shop.dao.ShopMerchantDao
import fetch.shop.dao.ShopMerchantStickerDao
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import fetchshop.CategoryWithMerchantEntity as CategoryWithMerchants
import fetchshop.MerchantInclusionEntity as MerchantInclusion
import fetchshop.FetchShopCategoryEntity as ShopCategory
import fetchshop.FetchShopCategoryWithMerchantCrossRef as ShopCategoryMerchantCrossRef
import fetchshop.FetchShopDisplayTextEntity as ShopDisplayText
import fetchshop.FetchShopMerchantEntity as ShopMerchant
import fetchshop.ShopMerchantStickerEntity as ShopMerchantSticker

internal class RoomShopLocalDataSource(
  internal val categoryWithMerchantDao: CategoryWithMerchantDao,
  internal val merchantDao: ShopMerchantDao,
  private val categoryDao: ShopCategoryDao,
  internal val displayTextDao: ShopDisplayTextDao,
  internal val merchantInclusionDao: MerchantInclusionDao,
  internal val stickersDao: ShopMerchantStickerDao,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val applicationScope: CoroutineScope
) : ShopLocalDataSource {
  /**
   * Each emitted list is remapped so that every category's merchants follow its merchantIds.
   * flowOn moves the DAO collection and this mapping onto the context from mainContext().
   */
  fun getAllCategoryWithMerchants(): Flow<List<CategoryWithMerchants>> {
    return categoryWithMerchantDao.get()
      .map { categories ->
        categories.map { entity ->
          entity.withMerchants(entity.merchants.order(entity.category.merchantIds))
        }
      }
      .flowOn(coroutineContextProvider.mainContext())
  }

  /**
   * Builds each category's entry from only the first value of that category's own flow, so later
   * merchant changes appear only when the category list itself emits again. Categories with no
   * entry or no merchants are dropped, and merchants keep the DAO's order rather than merchantIds.
   */
  override fun getMerchantsPerCategory(): Flow<List<CategoryWithMerchants>> {
    return categoryDao.get()
      .map { categories ->
        categories.mapNotNull { category ->
          val merchants = categoryWithMerchantDao.get(category.id).first()?.merchants.orEmpty()
          if (merchants.isNotEmpty()) {
            CategoryWithMerchants(category, merchants)
          } else {
            null
          }
        }
      }
  }

  /**
   * A null entry passes through as null; otherwise the merchants are re-sorted by the category's
   * merchantIds.
   */
  override fun getCategoryWithMerchants(categoryId: String): Flow<CategoryWithMerchants?> {
    return categoryWithMerchantDao.get(categoryId).transform { categories ->
      emit(categories?.let { entry ->
        entry.withMerchants(entry.merchants.order(entry.category.merchantIds))
      })
    }
  }

  override suspend fun syncAll(
    crossRefs: List<ShopCategoryMerchantCrossRef>,
    merchants: List<ShopMerchant>,
    categories: List<ShopCategory>,
    merchantInclusions: List<MerchantInclusion>,
    stickers: List<ShopMerchantSticker>,
    displayText: ShopDisplayText
  ) {
    // The jobs belong to applicationScope, not the caller, so cancelling the caller stops only the
    // wait at joinAll; the inserts keep running.
    val jobs = listOf(
      applicationScope.launch { categoryWithMerchantDao.insertAll(crossRefs) },
      applicationScope.launch { merchantDao.insertAll(merchants) },
      applicationScope.launch { categoryDao.insertAll(categories) },
      applicationScope.launch { displayTextDao.insert(displayText) },
      applicationScope.launch { merchantInclusionDao.insertAll(merchantInclusions) },
      applicationScope.launch { stickersDao.insertAll(stickers) }
    )
    jobs.joinAll()
  }

  /**
   * Deletes the contents of all six DAOs concurrently, in the same way syncAll writes them.
   */
  override suspend fun refreshAll() {
    val jobs = listOf(
      applicationScope.launch { categoryWithMerchantDao.deleteAll() },
      applicationScope.launch { merchantDao.deleteAll() },
      applicationScope.launch { categoryDao.deleteAll() },
      applicationScope.launch { displayTextDao.deleteAll() },
      applicationScope.launch { merchantInclusionDao.deleteAll() },
      applicationScope.launch { stickersDao.deleteAll() }
    )
    jobs.joinAll()
  }

  /**
   * The output follows the order of ids, not the DAO's order. With ids [b, a] and merchants a, b,
   * c, the result is c, b, a, because c is not in ids, so its index is -1 and it sorts first.
   */
  override fun getMerchantsByIds(ids: List<String>): Flow<List<ShopMerchant>> {
    return merchantDao.observeByIds(ids)
      .map { merchants -> merchants.order(ids) }
  }

  override fun getMerchant(id: String): Flow<ShopMerchant?> {
    return merchantDao.get(id)
  }

  override fun getAllMerchantInclusions(): Flow<Map<String, List<MerchantInclusion>>> {
    return merchantInclusionDao.getAll()
  }

  override fun getMerchantInclusionsByIds(
    ids: List<String>
  ): Flow<Map<String, List<MerchantInclusion>>> {
    return merchantInclusionDao.observeByIds(ids)
  }

  override fun getMerchantInclusions(merchantId: String): Flow<List<MerchantInclusion>> {
    return merchantInclusionDao.get(merchantId)
  }

  override fun getStickersByIds(
    ids: List<String>
  ): Flow<Map<String, List<ShopMerchantSticker>>> =
    stickersDao.observeByIds(ids)

  override fun getStickers(merchantId: String): Flow<List<ShopMerchantSticker>> {
    return stickersDao.get(merchantId)
  }

  override fun getAllStickers(): Flow<Map<String, List<ShopMerchantSticker>>> {
    return stickersDao.getAll()
  }

  // Sorts the merchants by the position of their id in the given id list.
  private fun List<ShopMerchant>.order(ids: List<String>): List<ShopMerchant> =
    sortedBy { merchant -> ids.indexOf(merchant.id) }
}
