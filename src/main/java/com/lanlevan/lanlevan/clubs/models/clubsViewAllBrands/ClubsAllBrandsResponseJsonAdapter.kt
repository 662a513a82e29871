/*
 * Converts ClubsAllBrandsResponse to and from JSON objects with the keys clubId, toolbarTitleText
 * and items. Reading matches each key against a prebuilt options table and keeps the values in
 * nullable locals. The response is built only after the object closes, so the keys may arrive in
 * any order. Writing emits the three keys in a fixed order and reuses one string adapter for both
 * text fields.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import clubbrands.ClubsAllBrandsInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsAllBrandsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubsAllBrandsResponse>() {
    /**
     * The index order here (clubId 0, toolbarTitleText 1, items 2) must match the when branches in
     * fromJson; reordering these names would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubId", "toolbarTitleText", "items")

    /**
     * One String adapter is shared by clubId and toolbarTitleText, for both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clubId")

    private val listOfClubsBrandAdapter = moshi.adapter<List<ClubsAllBrandsInfo>>(
        Types.newParameterizedType(
            List::class.java,
            ClubsAllBrandsInfo::class.java
        ), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ClubsAllBrandsResponse {
        reader.beginObject()

        var clubId: String? = null
        var toolbarTitleText: String? = null
        // A null left here after the loop means the key never appeared, because an explicit JSON
        // null is already rejected by unexpectedNull inside the loop.
        var items: List<ClubsAllBrandsInfo>? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId", reader)
                }
                1 -> {
                    toolbarTitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolbarTitleText", "toolbarTitleText", reader)
                }
                2 -> {
                    items = listOfClubsBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
            }
        }

        reader.endObject()

        return ClubsAllBrandsResponse(
            clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
            toolbarTitleText = toolbarTitleText ?: throw Util.missingProperty("toolbarTitleText", "toolbarTitleText", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubsAllBrandsResponse?) {
        // A null response cannot be written directly; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.name("toolbarTitleText")
        stringAdapter.toJson(writer, value.toolbarTitleText)
        writer.name("items")
        listOfClubsBrandAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubsAllBrandsResponse)"
    }
}
