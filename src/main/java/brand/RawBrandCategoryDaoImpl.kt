package brand

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawBrandCategoryInsertAdapter
import com.lanlevan.lanlevan.models.brand.RawBrandCategory
import java.util.concurrent.Callable

/**
 * Room-style [RawBrandCategoryDao] on the RawBrandCategory table (id, code, name, iconUrl),
 * inserting through RawBrandCategoryInsertAdapter.
 */
class RawBrandCategoryDaoImpl(private val database: RoomDatabase) : RawBrandCategoryDao {

    /**
     * Built once per DAO and reused by every insertAll.
     */
    private val insertionAdapter = RawBrandCategoryInsertAdapter(database)

    override suspend fun fetchAll(): List<RawBrandCategory> {
        // No bind arguments, hence 0; the query is released in the finally below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM RawBrandCategory", 0)
        // false: the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(database, false, null, Callable {
            val c = database.query(query, null)
            try {
                // Indexes are resolved by name once. A missing column throws before any row is
                // read.
                val id = c.getColumnIndexOrThrow("id")
                val code = c.getColumnIndexOrThrow("code")
                val name = c.getColumnIndexOrThrow("name")
                val iconUrl = c.getColumnIndexOrThrow("iconUrl")
                // Sized to the row count so the list never grows while filling.
                val result = ArrayList<RawBrandCategory>(c.count)
                while (c.moveToNext()) {
                    // id is read without a null check; code, name and iconUrl map SQL NULL to
                    // null.
                    result.add(
                        RawBrandCategory(
                            c.getString(id),
                            if (c.isNull(code)) null else c.getString(code),
                            if (c.isNull(name)) null else c.getString(name),
                            if (c.isNull(iconUrl)) null else c.getString(iconUrl),
                        )
                    )
                }
                result
            } finally {
                // Closed and released even when reading a row throws.
                c.close()
                query.release()
            }
        })
    }

    override suspend fun insertAll(items: List<RawBrandCategory>) {
        CoroutinesRoom.execute(database, true, null, Callable {
            // Without setTransactionSuccessful, endTransaction rolls the batch back, so one
            // failing row inserts none.
            database.beginTransaction()
            try {
                insertionAdapter.insert(items)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, null, Callable {
            // Compiled before the transaction begins.
            val statement = database.compileStatement("DELETE FROM RawBrandCategory")
            database.beginTransaction()
            try {
                // Removes every row; an already empty table is not an error.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun sync(rawBrandCategories: List<RawBrandCategory>) {
        // Runs the interface's default sync inside one transaction, so all its database work
        // commits or rolls back together.
        database.withTransaction { super.sync(rawBrandCategories) }
    }
}
