/*
 * Stores and reads the rewards catalog in a Room database: categories, rewards, the
 * category–reward link rows and featured rewards. Each insert and clear method hands its list or
 * shared DELETE statement to one of two private helpers. Each helper runs its work through
 * CoroutinesRoom.execute inside an explicit transaction. replaceRewardCatalog and
 * clearRewardCatalog wrap the interface's own multi-step versions in one outer transaction. Reads
 * are Flows from CoroutinesRoom.createFlow that re-run their query whenever a watched table
 * changes. loadRewardsByCategoryIds fills a caller's map from category id to rewards through the
 * link table, and the companion turns stored type and status text back into enums.
 */
package app.rewards.local

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import rewards.model.RewardCategoryCrossRef
import rewards.model.RewardCategoryEntity
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import app.rewards.model2.MerchStatus
import app.rewards.serialization.NetworkModelJson
import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerchVariant
import com.eldatra.data.rewards.impl.network.models.NetworkTag
import com.lanlevan.lanlevan.data.DatabaseHelper
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import rewards.model.RewardEntity
import rewards.model.FeaturedRewardEntity
import rewards.model.RewardType

/**
 * Silences the unchecked casts of each createFlow result to its declared Flow type.
 */
@Suppress("UNCHECKED_CAST")
internal class RewardDaoImpl(
    database: DatabaseHelper
) : RewardsBffDao {
  /**
   * Same object as database below; the Kotlin code in this class uses this name, and the
   * assignment compiles because DatabaseHelper is a RoomDatabase.
   */
  val __db: RoomDatabase = database

  /** The Java readers (AllRewardsCallable, RewardTagQuery, ...) read the database as `dao.database`. */
  @JvmField
  val database: RoomDatabase = database

  /**
   * Writes featured rewards; insertRewardCatalogs is its only caller in this class.
   */
  val __insertAdapterOfFeaturedRewardEntity: FeaturedRewardInsertAdapter =
      FeaturedRewardInsertAdapter(database)

  /**
   * Shared by insertRewards, insertCatalogRewards and insertRewardMetadata, so all three write
   * RewardEntity rows the same way; unlike the other adapters it also receives this DAO.
   */
  val __insertAdapterOfRewardEntity: RewardInsertionAdapter =
      RewardInsertionAdapter(this, database)

  /**
   * Shared by insertRewardCategories and insertCatalogCategories.
   */
  val __insertAdapterOfRewardCategoryEntity: RewardCategoryInsertAdapter =
      RewardCategoryInsertAdapter(database)

  /**
   * Shared by insertRewardCategoryCrossRefs and insertCatalogCrossRefs.
   */
  val __insertAdapterOfRewardCategoryCrossRef: RewardCategoryCrossRefInsertAdapter
      = RewardCategoryCrossRefInsertAdapter(database)

  /**
   * The field name says update, but its only use here is clearInTransaction, which runs it with
   * executeUpdateDelete for clearRewardCatalogTables.
   */
  val __updateAdapterOfFeaturedRewardEntity:
      FeaturedRewardDeleteQuery =
      FeaturedRewardDeleteQuery(database)

  /**
   * Run by clearRewards through clearInTransaction.
   */
  val __updateAdapterOfRewardEntity: RewardDeleteQuery =
      RewardDeleteQuery(database)

  /**
   * Run by clearRewardCategories through clearInTransaction.
   */
  val __updateAdapterOfRewardCategoryEntity:
      RewardCategoryDeleteQuery =
      RewardCategoryDeleteQuery(database)

  /**
   * Run by clearRewardCategoryCrossRefs through clearInTransaction.
   */
  val
      __updateAdapterOfRewardCategoryCrossRef_1:
      RewardCategoryCrossRefDeleteQuery =
      RewardCategoryCrossRefDeleteQuery(database)

  /** One Room-style write: the adapter inserts the whole list inside one transaction. */
  private suspend fun <T> insertInTransaction(adapter: EntityInsertionAdapter<T>, items: Iterable<T>) {
    // CoroutinesRoom.execute suspends the caller while the Callable runs on Room's dispatcher, or
    // runs it directly if a transaction is already open. If adapter.insert throws, endTransaction
    // runs without setTransactionSuccessful and the whole batch rolls back.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // An empty list commits an empty transaction and writes nothing.
          adapter.insert(items)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /** One Room-style shared DELETE statement, run inside a transaction and released after. */
  private suspend fun clearInTransaction(statement: SharedSQLiteStatement) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the shared pool even when the DELETE or the commit throws.
        val _stmt: SupportSQLiteStatement = statement.acquire()
        try {
          __db.beginTransaction()
          try {
            // The affected-row count is discarded; an already empty table is not an error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          statement.release(_stmt)
        }
      }
    })
  }

  // The catalog table is FeaturedRewardEntity: clearRewardCatalog empties it with the other three.
  override suspend fun insertRewardCatalogs(items: List<*>) =
      insertInTransaction(__insertAdapterOfFeaturedRewardEntity, items)

  /**
   * Reward rows go through RewardInsertionAdapter, whose INSERT OR REPLACE overwrites a stored row
   * that conflicts instead of throwing.
   */
  override suspend fun insertRewards(rewards: List<RewardEntity>) =
      insertInTransaction(__insertAdapterOfRewardEntity, rewards)

  override suspend fun insertRewardCategories(categories: List<RewardCategoryEntity>) =
      insertInTransaction(__insertAdapterOfRewardCategoryEntity, categories)

  override suspend fun insertRewardCategoryCrossRefs(crossRefs: List<RewardCategoryCrossRef>) =
      insertInTransaction(__insertAdapterOfRewardCategoryCrossRef, crossRefs)

  /**
   * Same adapter and path as insertRewardCategories; only the parameter type differs.
   */
  override suspend fun insertCatalogCategories(categories: ArrayList<RewardCategoryEntity>) =
      insertInTransaction(__insertAdapterOfRewardCategoryEntity, categories)

  override suspend fun insertCatalogCrossRefs(crossRefs: List<RewardCategoryCrossRef>) =
      insertInTransaction(__insertAdapterOfRewardCategoryCrossRef, crossRefs)

  /**
   * Same adapter as insertRewards, so catalog rewards and reward metadata land in the same table.
   */
  override suspend fun insertCatalogRewards(rewards: List<RewardEntity>) =
      insertInTransaction(__insertAdapterOfRewardEntity, rewards)

  override suspend fun insertRewardMetadata(metadata: List<RewardEntity>) =
      insertInTransaction(__insertAdapterOfRewardEntity, metadata)

  /**
   * Each clear commits its own transaction, so calling several in a row is not atomic by itself.
   */
  override suspend fun clearRewardCatalogTables() = clearInTransaction(__updateAdapterOfFeaturedRewardEntity)

  override suspend fun clearRewards() = clearInTransaction(__updateAdapterOfRewardEntity)

  override suspend fun clearRewardCategories() = clearInTransaction(__updateAdapterOfRewardCategoryEntity)

  override suspend fun clearRewardCategoryCrossRefs() =
      clearInTransaction(__updateAdapterOfRewardCategoryCrossRef_1)

  /**
   * Emits the whole reward table and re-emits after any write to RewardEntity; false means the
   * reader runs without a wrapping transaction.
   */
  override fun observeRewards(): Flow<List<RewardEntity>> {
    val _sql: String = "SELECT * FROM RewardEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RewardEntity"), AllRewardsCallable(this,
        _statement)) as Flow<List<RewardEntity>>
  }

  override fun observeRewardsByCategory(categoryId: String): Flow<List<*>> {
    val _sql: String = "SELECT * FROM RewardCategoryEntity WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Room bind indexes start at 1, matching the single ? in the query.
    _statement.bindString(_argIndex, categoryId)
    // Passing true runs each query in a transaction, and all three tables are watched because the
    // result is built from the category rows plus their joined rewards; a write to any of them
    // re-emits. The list reader (CategoryWithRewardEntities per row) matches the declared list type.
    return CoroutinesRoom.createFlow(__db, true,
        arrayOf("RewardCategoryCrossRef", "RewardEntity", "RewardCategoryEntity"),
        AlertedRewardsCallable(this, _statement)) as Flow<List<*>>
  }

  /**
   * Watches only RewardCategoryEntity, so writes to rewards or link rows do not make it emit.
   */
  override fun observeRewardCategories(): Flow<List<RewardCategoryEntity>> {
    val _sql: String = "SELECT * FROM RewardCategoryEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RewardCategoryEntity"),
        RewardTagQuery(this, _statement)) as Flow<List<RewardCategoryEntity>>
  }

  /**
   * Despite the name, this watches one RewardEntity row by id; the nullable element type leaves
   * room for an id with no row.
   */
  override fun observeRewardCategory(id: String): Flow<RewardEntity?> {
    val _sql: String = "SELECT * FROM RewardEntity WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RewardEntity"),
        RewardDetailQuery(this, _statement)) as Flow<RewardEntity?>
  }

  override fun observeRewardCategoryCrossRefs(): Flow<List<RewardCategoryCrossRef>> {
    val _sql: String = "SELECT * FROM RewardCategoryCrossRef"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RewardCategoryCrossRef"),
        object : Callable<List<RewardCategoryCrossRef>> {
      override fun call(): List<RewardCategoryCrossRef> {
        // Every emission re-runs this one acquired statement rather than acquiring a new one.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so the column order of SELECT * does not matter here; a
          // missing column throws.
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
          val _cursorIndexOfRewardId: Int = getColumnIndexOrThrow(_cursor, "rewardId")
          // Presized to the row count so the list does not grow while rows are added.
          val _result: MutableList<RewardCategoryCrossRef> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpCategoryId: String = _cursor.getString(_cursorIndexOfCategoryId)
            val _tmpRewardId: String = _cursor.getString(_cursorIndexOfRewardId)
            _result.add(RewardCategoryCrossRef(_tmpCategoryId, _tmpRewardId))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Because the statement serves every emission, it goes back to RoomSQLiteQuery's pool only
      // when this Callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The catalog table's featured rewards (FeaturedRewardEntity, the featured-reward reader): what
   * insertRewardCatalogs writes and the repository's featured section reads.
   */
  override fun observeRewardCatalog(): Flow<List<*>> {
    // Re-emits after any write to FeaturedRewardEntity, the table insertRewardCatalogs fills.
    val _sql: String = "SELECT * FROM FeaturedRewardEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FeaturedRewardEntity"),
        RewardRankQuery(this, _statement)) as Flow<List<*>>
  }

  override suspend fun replaceRewardCatalog(
    categories: List<RewardCategoryEntity>,
    categoryRefs: List<RewardCategoryCrossRef>,
    rewards: List<RewardEntity>,
    featuredRewards: List<FeaturedRewardEntity>,
  ) = __db.withTransaction {
    // withTransaction turns the interface's default steps into one transaction: the per-list
    // helpers run inside it, and a throw in any step rolls back every step already done.
    super@RewardDaoImpl.replaceRewardCatalog(categories, categoryRefs, rewards, featuredRewards)
  }

  override suspend fun clearRewardCatalog(): Unit =
      __db.withTransaction { super@RewardDaoImpl.clearRewardCatalog() }

  /**
   * The map's keys pick the categories and its lists receive the joined rewards by appending; a
   * key with no link rows keeps its list as it was.
   */
  fun loadRewardsByCategoryIds(_map: ArrayMap<String, ArrayList<RewardEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind-argument limit.
    if (_map.size > 999) {
      // recursiveFetchArrayMap runs this method on successive sub-maps of at most 999 keys, so
      // 2500 keys become three queries of 999, 999 and 502.
      recursiveFetchArrayMap(_map, true) { loadRewardsByCategoryIds(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the 24 RewardEntity columns in insert order, then the junction's categoryId; the
    // reads below use the fixed positions 0 to 24, so this list and those numbers must change
    // together.
    _stringBuilder.append("SELECT `RewardEntity`.`id` AS `id`,`RewardEntity`.`title` AS `title`,`RewardEntity`.`description` AS `description`,`RewardEntity`.`legal` AS `legal`,`RewardEntity`.`type` AS `type`,`RewardEntity`.`expectedHoursToComplete` AS `expectedHoursToComplete`,`RewardEntity`.`redemptionOptionLabel` AS `redemptionOptionLabel`,`RewardEntity`.`denominations` AS `denominations`,`RewardEntity`.`officialRulesUrl` AS `officialRulesUrl`,`RewardEntity`.`entries` AS `entries`,`RewardEntity`.`totalPrizeQuantity` AS `totalPrizeQuantity`,`RewardEntity`.`endDate` AS `endDate`,`RewardEntity`.`merchType` AS `merchType`,`RewardEntity`.`carouselImages` AS `carouselImages`,`RewardEntity`.`variants` AS `variants`,`RewardEntity`.`status` AS `status`,`RewardEntity`.`tag` AS `tag`,`RewardEntity`.`pointsCost` AS `pointsCost`,`RewardEntity`.`discountPoints` AS `discountPoints`,`RewardEntity`.`label` AS `label`,`RewardEntity`.`src` AS `src`,`RewardEntity`.`alt` AS `alt`,`RewardEntity`.`merch_display_image_src` AS `merch_display_image_src`,`RewardEntity`.`merch_display_image_alt` AS `merch_display_image_alt`,_junction.`categoryId`")
    _stringBuilder.append(" FROM `RewardCategoryCrossRef` AS _junction INNER JOIN `RewardEntity` ON (_junction.`rewardId` = `RewardEntity`.`id`)")
    _stringBuilder.append(" WHERE _junction.`categoryId` IN (")
    val _inputSize: Int = _map.size
    // appendPlaceholders writes one comma-separated ? per key; for keys a and b the clause becomes
    // IN (?,?) and _argCount is 2.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order from index 1, pairing each placeholder with one
    // key.
    for (_item: String in _map.keys) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false)
    try {
      // The junction's categoryId is the last selected column.
      val _itemKeyIndex: Int = 24
      // A reward linked to two requested categories comes back once per link, so it is added to
      // both lists.
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: MutableList<RewardEntity>? = _map.get(_tmpKey)
        // Rows whose categoryId is not a key are skipped.
        if (_tmpRelation != null) {
          val _tmpId: String
          _tmpId = _cursor.getString(0)
          val _tmpTitle: String
          _tmpTitle = _cursor.getString(1)
          val _tmpDescription: String
          _tmpDescription = _cursor.getString(2)
          val _tmpLegal: String
          _tmpLegal = _cursor.getString(3)
          val _tmpType: RewardType
          // parseRewardType throws on unrecognised text, which aborts the whole load.
          _tmpType = parseRewardType(_cursor.getString(4))
          val _tmpExpectedHoursToComplete: Int?
          if (_cursor.isNull(5)) {
            _tmpExpectedHoursToComplete = null
          } else {
            _tmpExpectedHoursToComplete = _cursor.getInt(5)
          }
          val _tmpRedemptionOptionLabel: String?
          if (_cursor.isNull(6)) {
            _tmpRedemptionOptionLabel = null
          } else {
            _tmpRedemptionOptionLabel = _cursor.getString(6)
          }
          val _tmp: String?
          if (_cursor.isNull(7)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(7)
          }
          val _tmpDenominations: List<GiftCardDenominationEntity>?
          if (_tmp == null) {
            _tmpDenominations = null
          } else {
            _tmpDenominations = NetworkModelJson.decodeGiftCardDenominationList(_tmp)
          }
          val _tmpOfficialRulesUrl: String?
          if (_cursor.isNull(8)) {
            _tmpOfficialRulesUrl = null
          } else {
            _tmpOfficialRulesUrl = _cursor.getString(8)
          }
          val _tmp_1: String?
          if (_cursor.isNull(9)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(9)
          }
          val _tmpEntries: List<SweepstakeEntryEntity>?
          if (_tmp_1 == null) {
            _tmpEntries = null
          } else {
            _tmpEntries = NetworkModelJson.decodeSweepstakeEntryList(_tmp_1)
          }
          val _tmpTotalPrizeQuantity: Int?
          if (_cursor.isNull(10)) {
            _tmpTotalPrizeQuantity = null
          } else {
            _tmpTotalPrizeQuantity = _cursor.getInt(10)
          }
          val _tmp_2: String?
          if (_cursor.isNull(11)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(11)
          }
          val _tmpEndDate: LocalDateTime?
          if (_tmp_2 == null) {
            _tmpEndDate = null
          } else {
            // endDate is stored as LocalDateTime.toString text, which LocalDateTime.parse reads
            // back.
            _tmpEndDate = LocalDateTime.parse(_tmp_2)
          }
          val _tmpMerchType: String?
          if (_cursor.isNull(12)) {
            _tmpMerchType = null
          } else {
            _tmpMerchType = _cursor.getString(12)
          }
          val _tmp_3: String?
          if (_cursor.isNull(13)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(13)
          }
          val _tmpCarouselImages: List<NetworkImage>?
          if (_tmp_3 == null) {
            _tmpCarouselImages = null
          } else {
            _tmpCarouselImages = NetworkModelJson.decodeNetworkImageList(_tmp_3)
          }
          val _tmp_4: String?
          if (_cursor.isNull(14)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(14)
          }
          val _tmpVariants: List<NetworkMerchVariant>?
          if (_tmp_4 == null) {
            _tmpVariants = null
          } else {
            _tmpVariants = NetworkModelJson.decodeNetworkMerchVariantList(_tmp_4)
          }
          val _tmpStatus: MerchStatus?
          if (_cursor.isNull(15)) {
            _tmpStatus = null
          } else {
            // Status is checked for NULL first because parseRewardStatus accepts only the two
            // status names.
            _tmpStatus = parseRewardStatus(_cursor.getString(15))
          }
          val _tmp_5: String?
          if (_cursor.isNull(16)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(16)
          }
          val _tmpTag: NetworkTag?
          if (_tmp_5 == null) {
            _tmpTag = null
          } else {
            _tmpTag = NetworkModelJson.decodeNetworkTag(_tmp_5)
          }
          val _tmpPointsCost: Int?
          if (_cursor.isNull(17)) {
            _tmpPointsCost = null
          } else {
            _tmpPointsCost = _cursor.getInt(17)
          }
          val _tmpDiscountPoints: Int?
          if (_cursor.isNull(18)) {
            _tmpDiscountPoints = null
          } else {
            _tmpDiscountPoints = _cursor.getInt(18)
          }
          val _tmpLabel: String?
          if (_cursor.isNull(19)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _cursor.getString(19)
          }
          val _tmp_6: Image
          // The list image is required: src and alt at positions 20 and 21 are read as non-null.
          val _tmpSrc: String
          _tmpSrc = _cursor.getString(20)
          val _tmpAlt: String
          _tmpAlt = _cursor.getString(21)
          _tmp_6 = Image(_tmpSrc, _tmpAlt)
          val _tmp_7: Image?
          if (_cursor.isNull(22) && _cursor.isNull(23)) {
            _tmp_7 = null
          } else {
            val _tmpSrc_1: String
            _tmpSrc_1 = _cursor.getString(22)
            val _tmpAlt_1: String
            _tmpAlt_1 = _cursor.getString(23)
            _tmp_7 = Image(_tmpSrc_1, _tmpAlt_1)
          }
          // The constructor order differs from the column order: the list image comes fourth and
          // the display image follows variants.
          _tmpRelation += RewardEntity(
            _tmpId,
            _tmpTitle,
            _tmpDescription,
            _tmp_6,
            _tmpLegal,
            _tmpType,
            _tmpExpectedHoursToComplete,
            _tmpRedemptionOptionLabel,
            _tmpDenominations,
            _tmpOfficialRulesUrl,
            _tmpEntries,
            _tmpTotalPrizeQuantity,
            _tmpEndDate,
            _tmpMerchType,
            _tmpCarouselImages,
            _tmpVariants,
            _tmp_7,
            _tmpStatus,
            _tmpTag,
            _tmpPointsCost,
            _tmpDiscountPoints,
            _tmpLabel,
        )
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    @JvmStatic
    public fun parseRewardType(_value: String): RewardType {
      // Matching is exact and case-sensitive on the names RewardInsertionAdapter writes; any other
      // text throws IllegalArgumentException.
      when (_value) {
        "Sweepstake" -> return RewardType.Sweepstake
        "GiftCard" -> return RewardType.GiftCard
        "Merch" -> return RewardType.Merch
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
            _value)
      }
    }

    @JvmStatic
    public fun parseRewardStatus(_value: String): MerchStatus {
      // Only Active and SoldOut are accepted, the two names the insertion adapter binds for
      // status.
      when (_value) {
        "Active" -> return MerchStatus.Active
        "SoldOut" -> return MerchStatus.SoldOut
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
            _value)
      }
    }
  }
}
