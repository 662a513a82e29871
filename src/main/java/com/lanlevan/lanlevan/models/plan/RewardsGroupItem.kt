/*
 * Defines a record that both Gson and Room map. The SerializedName keys give the JSON field names,
 * and the companion constants give the table and column names, so one instance can be parsed from
 * a response and stored as a row of reward_group_items.
 */
package com.lanlevan.lanlevan.models.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlevan.lanlevan.utils.Converters
import com.google.gson.annotations.SerializedName

/**
 * Converters is attached at entity level because Room cannot store ArrayList<String> columns such
 * as the two keyword lists without a type converter.
 */
@Entity(tableName = RewardsGroupItem.TABLE)
@TypeConverters(Converters::class)
data class RewardsGroupItem(
    @ColumnInfo(name = DATABASE_ID)
    @PrimaryKey(autoGenerate = true)
    var databaseId: Int? = null,

    @SerializedName("id")
    @ColumnInfo(name = API_ID)
    var apiId: String? = null,

    @SerializedName("name")
    @ColumnInfo(name = NAME)
    var name: String,

    @SerializedName("bannerImage")
    @ColumnInfo(name = BANNER_IMAGE)
    var bannerImage: String,

    @SerializedName("replacementKeywords")
    @ColumnInfo(name = REPLACEMENT_KEYWORDS)
    var replacementKeywords: ArrayList<String>? = null,

    @SerializedName("complimentaryKeywords")
    @ColumnInfo(name = COMPLIMENTARY_KEYWORDS)
    var complimentaryKeywords: ArrayList<String>? = null
) {
    override fun toString(): String {
        return "RewardsGroupItem(databaseId=$databaseId, apiId=$apiId, name='$name', replacementKeywords='$replacementKeywords, complimentaryKeywords='$complimentaryKeywords'"
    }

    /**
     * Column names are constants so the annotations above share one spelling. Renaming one changes
     * the stored schema and so needs a Room migration.
     */
    companion object {
        const val TABLE = "reward_group_items"
        const val DATABASE_ID = "_id"
        const val API_ID = "api_id"
        const val NAME = "name"
        const val BANNER_IMAGE = "banner_image"
        const val REPLACEMENT_KEYWORDS = "replacement_keywords"
        const val COMPLIMENTARY_KEYWORDS = "complimentary_keywords"
    }
}
