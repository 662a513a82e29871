/*
 * Declares Room access to the invite page table, read as a single row: a load, a delete, a
 * replace-on-conflict insert, and a flow that re-emits the row when the table changes.
 */
package app.invite2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import referral.local2.LocalInviteFriendsPageData

@Dao
abstract class InvitePageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPage(page: LocalInviteFriendsPageData)

    @Query("SELECT * FROM invite_friends_page LIMIT 1")
    abstract suspend fun loadPage(): LocalInviteFriendsPageData?

    @Query("DELETE FROM invite_friends_page")
    abstract suspend fun deleteCurrentPage()

    /**
     * Deleting first leaves the new page as the only row, whatever its id.
     */
    @Transaction
    open suspend fun upsertPage(page: LocalInviteFriendsPageData) {
        deleteCurrentPage()
        insertPage(page)
    }

    @Query("SELECT * FROM invite_friends_page LIMIT 1")
    abstract fun observePage(): Flow<LocalInviteFriendsPageData?>

}
