package app.collections2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import collection2.CollectionEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO for all Collection database actions. The [sync] function reads the stored collections and
 * then replaces them with the given ones inside a single transaction.
 */
@Dao
interface CollectionsDao {
    /**
     * Room runs both calls in one transaction, so a failure in either rolls back and observers
     * never see a half-applied sync. The read result is discarded, and rows absent from the new
     * list are deleted before replaceAll writes the given ones.
     */
    @Transaction
    suspend fun sync(collections: List<CollectionEntity>) {
        // The result of this read is ignored; it only runs the query inside the transaction before
        // the write.
        readCollections()
        deleteAll()
        replaceAll(collections)
    }

    @Query(
        """
        SELECT
        collection.collectionId,
        collection.type,
        collection.name,
        collection.ownerId,
        collection.coverImageUrl,
        collection.collectionUrl,
        collection.lastUpdatedMs,
        collection.numCollectionItems
        FROM collections_table AS collection
        WHERE collection.collectionId = :collectionId
        """,
    )
    /**
     * Emits null while no row has this id, and emits again whenever the table changes.
     */
    fun observeCollection(collectionId: String): Flow<CollectionEntity?>

    @Query(
        """
            SELECT
            collection.collectionId,
            collection.type,
            collection.name,
            collection.ownerId,
            collection.coverImageUrl,
            collection.collectionUrl,
            collection.lastUpdatedMs,
            collection.numCollectionItems
            FROM collections_table AS collection
            ORDER BY collection.lastUpdatedMs DESC""",
    )
    /**
     * Newest first by lastUpdatedMs; rows with equal timestamps have no guaranteed order.
     */
    fun observeCollections(): Flow<List<CollectionEntity>>

    @Query("DELETE FROM collections_table WHERE collectionId = :collectionId")
    suspend fun deleteCollection(collectionId: String)

    @Query("SELECT * FROM collections_table")
    suspend fun readCollections(): List<CollectionEntity>

    /** Deletes every stored collection (RawCollectionDao_Impl runs its delete-all callable). */
    @Query("DELETE FROM collections_table")
    suspend fun deleteAll()

    /**
     * REPLACE deletes the old row on a key conflict and inserts the new one, so an entity with an
     * existing collectionId overwrites it. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceAll(collections: List<CollectionEntity>)
}
