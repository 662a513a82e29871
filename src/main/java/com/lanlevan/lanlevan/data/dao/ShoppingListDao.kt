/*
 * Room access to the shopping_list_items table, whose rows are keyed by _id. Reads come as a live
 * Flowable or as a one-shot list. Lookups, counts and deletes match label with LIKE, sometimes
 * narrowed by entity_type_id and entity_type. Updates change one column of the rows picked by _id
 * or by exact label. An insert replaces any row whose key clashes.
 */
package com.lanlevan.lanlevan.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlevan.lanlevan.models.plan.ShoppingListItem
import io.reactivex.Flowable

@Dao
interface ShoppingListDao {

	@Query("SELECT * FROM shopping_list_items")
	fun getAllShoppingListItems(): Flowable<List<ShoppingListItem>>

	@Query("SELECT * FROM shopping_list_items")
	fun getAllShoppingListItemsAsList(): List<ShoppingListItem>

	/**
	 * Treats both a NULL and an empty api_id as missing.
	 */
	@Query("SELECT * FROM shopping_list_items WHERE api_id IS NULL OR api_id = '' ")
	fun getShoppingListItemsMissingApiID(): List<ShoppingListItem>

	/**
	 * LIKE makes % and _ inside label act as wildcards, and SQLite's LIKE ignores ASCII case, so
	 * "milk" also matches "Milk"; with several matches only one row comes back.
	 */
	@Query("SELECT * FROM shopping_list_items WHERE label LIKE :label")
	fun getShoppingListItem(label: String): ShoppingListItem

	@Query("SELECT * FROM shopping_list_items WHERE label LIKE :label AND entity_type_id = :entityTypeId AND entity_type = :entityType")
	fun getShoppingListItem(label: String, entityTypeId: String? = null, entityType: String? = null): ShoppingListItem

	@Query("SELECT * FROM shopping_list_items WHERE _id = :databaseId")
	fun getShoppingListItem(databaseId: Int?): ShoppingListItem

	@Query("SELECT * FROM shopping_list_items WHERE label LIKE :label AND entity_type_id = :entityTypeId")
	fun getShoppingListItemByLabelAndEntityTypeId(label: String, entityTypeId: String): ShoppingListItem

	@Query("SELECT * FROM shopping_list_items WHERE label LIKE :label AND entity_type = :entityType")
	fun getShoppingListItemByLabelAndEntityType(label: String, entityType: String): ShoppingListItem

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(vararg shoppingListItem: ShoppingListItem)

	@Query("SELECT MAX(priority) FROM shopping_list_items")
	fun getHighestPriority(): Int

	/**
	 * These updates pick the row by _id; a null databaseId binds NULL, which = never matches, so
	 * no row changes.
	 */
	@Query("UPDATE shopping_list_items SET label = :newLabel WHERE _id = :databaseId")
	fun updateItemLabel(databaseId: Int?, newLabel: String)

	@Query("UPDATE shopping_list_items SET item_status = :status WHERE _id = :databaseId")
	fun updateShoppingListItemStatus(databaseId: Int?, status: String)

	@Query("UPDATE shopping_list_items SET quantity = :quantity WHERE _id = :databaseId")
	fun updateShoppingListItemQuantity(databaseId: Int?, quantity: Int)

	/**
	 * Matches label exactly with =, unlike the LIKE lookups, and updates every row that shares
	 * that label.
	 */
	@Query("UPDATE shopping_list_items SET quantity = :quantity WHERE label = :label")
	fun updateShoppingListItemQuantity(label: String, quantity: Int)

	/**
	 * Number of rows with this api_id; zero when there are none.
	 */
	@Query("SELECT COUNT(1) FROM shopping_list_items WHERE api_id = :apiId")
	fun countShoppingListItemByApiId(apiId: String): Int

	@Query("SELECT COUNT(1) FROM shopping_list_items")
	fun countShoppingListItems(): Int

	@Query("SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE :label")
	fun countShoppingListItemByLabel(label: String): Int

	@Query("SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE :label AND entity_type = :entityType")
	fun countShoppingListItemByLabelAndType(label: String, entityType: String): Int

	@Query("SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE :label AND entity_type_id = :entityTypeId AND entity_type = :entityType")
	fun countShoppingListItem(label: String, entityTypeId: String?, entityType: String?): Int

	/**
	 * Room deletes the row whose primary key equals the item's; the item's other fields play no
	 * part.
	 */
	@Delete
	fun deleteShoppingListItem(shoppingListItem: ShoppingListItem)

	@Query("DELETE FROM shopping_list_items WHERE label LIKE :label AND entity_type_id = :entityTypeId AND entity_type = :entityType")
	fun deleteShoppingListItem(label: String, entityTypeId: String? = null, entityType: String? = null)

	/**
	 * Deletes only rows whose status is exactly the text COMPLETE, case included.
	 */
	@Query("DELETE FROM shopping_list_items WHERE item_status = 'COMPLETE'")
	fun deleteAllCompletedShoppingListItems()

	@Query("DELETE FROM shopping_list_items")
	fun deleteShoppingList()
}
