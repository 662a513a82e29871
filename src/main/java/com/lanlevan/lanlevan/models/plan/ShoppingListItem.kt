package com.lanlevan.lanlevan.models.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each index is unique, so an insert that repeats a pair fails or falls to the DAO's conflict
 * strategy. For example, two items with entityType OFFER and entityTypeId 42 clash. SQLite treats
 * NULLs as distinct, so any number of items with null entityTypeId can share a label, and any
 * number can have a null apiId.
 */
@Entity(
        tableName = ShoppingListItem.TABLE,
        indices = arrayOf(
                Index(
                        value = arrayOf(ENTITY_TYPE, ENTITY_TYPE_ID),
                        name = "entity_index",
                        unique = true),
                Index(
                        value = arrayOf(LABEL, ENTITY_TYPE_ID),
                        name = "label_index",
                        unique =  true),
                Index(
                        value = arrayOf(API_ID),
                        name = "api_id_index",
                        unique = true)
        )
)
data class ShoppingListItem(
        @ColumnInfo(name = DATABASE_ID)
        @PrimaryKey(autoGenerate = true)
        var databaseId: Int? = null,

        @SerializedName("id")
        @ColumnInfo(name = API_ID)
        var apiId: String? = null,

        @SerializedName("label")
        @ColumnInfo(name = LABEL)
        var label: String,

        @SerializedName("quantity")
        @ColumnInfo(name = QUANTITY)
        var quantity: Int = 1,

        @SerializedName("priority")
        @ColumnInfo(name = PRIORITY)
        var priority: Int,

        @SerializedName("itemStatus")
        @ColumnInfo(name = ITEM_STATUS)
        var itemStatus: String = ITEM_STATUS_INCOMPLETE,

        @SerializedName("correspondingEntityType")
        @ColumnInfo(name = ENTITY_TYPE)
        var entityType: String? = null,

        @SerializedName("correspondingEntityId")
        @ColumnInfo(name = ENTITY_TYPE_ID)
        var entityTypeId: String? = null,

        @SerializedName("updatedDate")
        @ColumnInfo(name = UPDATED_DATE)
        var updatedDate: Date
) {
    // Not persisted to Room
    @Ignore
    var isSelected: Boolean = false

    // Exact, case-sensitive match: a status of complete in lower case counts as not complete.
    val isComplete: Boolean
        get() = itemStatus == ITEM_STATUS_COMPLETE

    // A null entityType gives false, as does REWARDS_GROUP or BRAND.
    val isDeal: Boolean
        get() = entityType == ENTITY_TYPE_OFFER

    // Returns label unchanged, though typed as nullable.
    fun displayLabel(): String? {
        return label
    }

    // isSelected is printed here but, as a body property, takes no part in equals or hashCode.
    override fun toString(): String {
        return "ShoppingListItem(databaseId=$databaseId, apiId=$apiId, label='$label', quantity=$quantity, priority=$priority, itemStatus='$itemStatus', entityType=$entityType, entityTypeId=$entityTypeId, updatedDate=$updatedDate, isSelected=$isSelected)"
    }

    companion object {
        const val TABLE = "shopping_list_items"
        const val DATABASE_ID = "_id"
        const val API_ID = "api_id"
        const val LABEL = "label"
        const val QUANTITY = "quantity"
        const val PRIORITY = "priority"
        const val ITEM_STATUS = "item_status"
        const val ENTITY_TYPE = "entity_type"
        const val ENTITY_TYPE_ID = "entity_type_id"
        const val UPDATED_DATE = "updated_date"

        /**
         * Only these two status values are defined. itemStatus defaults to INCOMPLETE and quantity
         * to 1 when not given.
         */
        const val ITEM_STATUS_COMPLETE = "COMPLETE"
        const val ITEM_STATUS_INCOMPLETE = "INCOMPLETE"

        /**
         * Values for entityType, of which only OFFER is tested in this class, by isDeal.
         */
        const val ENTITY_TYPE_OFFER = "OFFER"
        const val ENTITY_TYPE_REWARDS_GROUP = "REWARDS_GROUP"
        const val ENTITY_TYPE_BRAND = "BRAND"
    }
}
