/*
 * Room DAO for the RawBrandCategory table. Its sync method clears the table and inserts the new
 * list inside one transaction, so if the insert fails, the delete is rolled back as well.
 */
package app.brand.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlevan.lanlevan.models.brand.RawBrandCategory

@Dao
interface RawBrandCategoryDao {
    @Query("SELECT * FROM RawBrandCategory")
    suspend fun fetchAll(): List<RawBrandCategory>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<RawBrandCategory>)
    @Query("DELETE FROM RawBrandCategory")
    suspend fun deleteAll()
    @Transaction
    suspend fun sync(rawBrandCategories: List<RawBrandCategory>) {
        deleteAll()
        insertAll(rawBrandCategories)
    }
}
