/*
 * Describes a shopping list that Room stores under its server id and Gson parses, with its items
 * carried only in memory.
 */
package com.lanlevan.lanlevan.models.plan

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity
data class ShoppingList(
        @SerializedName("id")
        @PrimaryKey
        var id: String,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("updatedDate")
        var updatedDate: Date
) {
    /**
     * Declared outside the constructor, so it takes no part in data-class equals or hashCode.
     * Ignore keeps it out of the table, and it stays null unless set or parsed from JSON.
     */
    @SerializedName("items")
    @Ignore
    var items: MutableList<ShoppingListItem>? = null

    override fun toString(): String {
        return "ShoppingList(id='$id', title=$title, updatedDate=$updatedDate, items=$items)"
    }
}
