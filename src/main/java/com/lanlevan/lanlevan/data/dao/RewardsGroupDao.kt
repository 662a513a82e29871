/*
 * Room access to reward_group_items: an insert replaces rows with clashing keys, reads return
 * every row once or as a Flowable, and one call clears the table.
 */
package com.lanlevan.lanlevan.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlevan.lanlevan.models.plan.RewardsGroupItem
import io.reactivex.Flowable

@Dao
interface RewardsGroupDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(vararg rewardGroupItem: RewardsGroupItem)

	@Query("SELECT * FROM reward_group_items")
	fun getAllRewardGroupListItems(): List<RewardsGroupItem>

	/**
	 * Emits the whole list again each time the table changes.
	 */
	@Query("SELECT * FROM reward_group_items")
	fun getAllRewardGroupListItemsFlowable(): Flowable<List<RewardsGroupItem>>

	@Query("DELETE FROM reward_group_items")
	fun deleteRewardGroupItems()
}
