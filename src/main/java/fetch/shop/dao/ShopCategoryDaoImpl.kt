package fetch.shop.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.db.typeconv.ConvertersKt
import fetchshop.CategoryWithMerchantEntity
import fetchshop.FetchShopCategoryEntity
import fetchshop.FetchShopCategoryType
import fetchshop.FetchShopCategoryWithMerchantCrossRef
import fetchshop.FetchShopMerchantEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room-style [CategoryWithMerchantDao] on the ShopDatabase tables: categories with their merchants through
 * FetchShopCategoryWithMerchantCrossRef (a relation fetch per category). List columns are JSON (ConvertersKt).
 */
internal class ShopCategoryDaoImpl(private val database: RoomDatabase) : CategoryWithMerchantDao {

    /**
     * Every table the reads touch. A write to any of them re-runs both flows, and a table left out
     * would leave emissions stale.
     */
    private val tables = arrayOf("FetchShopCategoryWithMerchantCrossRef", "FetchShopMerchantEntity", "FetchShopCategoryEntity")

    /**
     * The second argument runs each read in a transaction, so the categories and their
     * per-category merchant reads see one state. No matching id emits null.
     */
    override fun get(key: String): Flow<CategoryWithMerchantEntity?> =
        CoroutinesRoom.createFlow(database, true, tables, Callable {
            readCategories("SELECT * FROM FetchShopCategoryEntity WHERE id = ?", key).firstOrNull()
        })

    override fun get(): Flow<List<CategoryWithMerchantEntity>> =
        CoroutinesRoom.createFlow(database, true, tables, Callable {
            // Categories are sorted by rank. Their merchants come in the join's order, which no
            // ORDER BY fixes.
            readCategories("SELECT * FROM FetchShopCategoryEntity ORDER BY rank ASC", null)
        })

    override suspend fun insertAll(items: List<FetchShopCategoryWithMerchantCrossRef>) = write {
        // Compiled once per call and rebound for each item. A conflicting link is replaced rather
        // than failing, and an empty list writes nothing.
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `FetchShopCategoryWithMerchantCrossRef` (`categoryId`,`merchantId`) VALUES (?,?)"
        )
        items.forEach {
            statement.bindString(1, it.categoryId)
            statement.bindString(2, it.merchantId)
            statement.executeInsert()
        }
    }

    override suspend fun deleteAll() = write {
        // Clears only the links; category and merchant rows stay.
        database.compileStatement("DELETE FROM FetchShopCategoryWithMerchantCrossRef").executeUpdateDelete()
    }

    /** Judgement call: removes the category's merchant links and returns the merchants that were linked. */
    override suspend fun deleteByKey(key: String): List<FetchShopMerchantEntity> = database.withTransaction {
        // Read before the delete, because afterwards the join finds no merchants for this key.
        val merchants = CoroutinesRoom.execute(database, false, null, Callable { readMerchants(key) })
        write {
            val statement = database.compileStatement("DELETE FROM FetchShopCategoryWithMerchantCrossRef WHERE categoryId = ?")
            statement.bindString(1, key)
            statement.executeUpdateDelete()
        }
        merchants
    }

    override suspend fun sync(items: List<FetchShopCategoryWithMerchantCrossRef>) {
        // The interface's default sync runs inside one transaction, so its steps commit or roll
        // back together.
        database.withTransaction { super.sync(items) }
    }

    private suspend fun write(block: () -> Unit) {
        CoroutinesRoom.execute(database, true, null, Callable {
            // Success is marked only when block returns. An exception skips it, so endTransaction
            // rolls back and the exception propagates.
            database.beginTransaction()
            try {
                block()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    private fun readCategories(sql: String, key: String?): List<CategoryWithMerchantEntity> {
        // The bind count must match the placeholders: one with a key, none without.
        val query = RoomSQLiteQuery.acquire(sql, if (key == null) 0 else 1)
        if (key != null) query.bindString(1, key)
        val categories = ArrayList<FetchShopCategoryEntity>()
        val c = database.query(query, null)
        try {
            while (c.moveToNext()) {
                // A type name that FetchShopCategoryType doesn't declare makes valueOf throw and
                // fails the whole read. A null from fromJsonList becomes an empty list.
                categories.add(
                    FetchShopCategoryEntity(
                        c.getString(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("name")),
                        c.text("subtitle"),
                        ConvertersKt.fromJsonList(c.getString(c.getColumnIndexOrThrow("merchantIds"))) ?: emptyList(),
                        c.getInt(c.getColumnIndexOrThrow("rank")),
                        FetchShopCategoryType.valueOf(c.getString(c.getColumnIndexOrThrow("type"))),
                    )
                )
            }
        } finally {
            // Runs even when a row fails to map, so the cursor is closed and the query goes back
            // to Room's pool.
            c.close()
            query.release()
        }
        // Merchants are read after the cursor is closed, with one join query per category.
        return categories.map { CategoryWithMerchantEntity(it, readMerchants(it.id)) }
    }

    private fun readMerchants(categoryId: String): List<FetchShopMerchantEntity> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT m.* FROM FetchShopMerchantEntity m INNER JOIN FetchShopCategoryWithMerchantCrossRef r " +
                "ON m.id = r.merchantId WHERE r.categoryId = ?", 1
        )
        query.bindString(1, categoryId)
        val c = database.query(query, null)
        try {
            val result = ArrayList<FetchShopMerchantEntity>(c.count)
            while (c.moveToNext()) {
                // Nullable columns go through text or list. A NULL directToMerchant stays null,
                // and any non-zero value is true.
                result.add(
                    FetchShopMerchantEntity(
                        c.getString(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("name")),
                        c.getString(c.getColumnIndexOrThrow("iconUrl")),
                        c.text("backgroundUrl"),
                        c.getString(c.getColumnIndexOrThrow("merchantUrl")),
                        c.getString(c.getColumnIndexOrThrow("finalizationWindowDisplayText")),
                        c.getString(c.getColumnIndexOrThrow("pointsPerDollarDisplayText")),
                        c.text("strikethroughDisplayText"),
                        c.getInt(c.getColumnIndexOrThrow("ratePercent")),
                        c.text("ctaText"),
                        c.getString(c.getColumnIndexOrThrow("navigationBarDisplayText")),
                        c.list("exclusions"),
                        c.list("points"),
                        c.list("conditions"),
                        c.getInt(c.getColumnIndexOrThrow("highlightNumInclusions")),
                        c.getInt(c.getColumnIndexOrThrow("highlightNumExclusions")),
                        c.getColumnIndexOrThrow("directToMerchant").let { if (c.isNull(it)) null else c.getInt(it) != 0 },
                    )
                )
            }
            return result
        } finally {
            c.close()
            query.release()
        }
    }

    /**
     * Checks isNull first, so a NULL column gives null.
     */
    private fun Cursor.text(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }

    /**
     * A NULL column or a null parse result becomes an empty list.
     */
    private fun Cursor.list(name: String): List<String> = ConvertersKt.fromJsonList(text(name)) ?: emptyList()
}
