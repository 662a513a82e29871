/*
 * Reads and writes NetworkShopMerchant JSON field by field. fromJson matches each key against a
 * fixed options table and stores values in local nullable variables. It builds the merchant only
 * after the object ends, so it can tell a missing required key from an explicit null. toJson
 * writes the six fields in a fixed order. Three delegate adapters, created from the given Moshi
 * when this adapter is built, do the value-level work.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkShopMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopMerchant>() {
    /**
     * Order matters: selectName returns the index of the matching name in this list, and the when
     * branches in fromJson rely on indices 0 to 5 matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "iconUrl",
        "awardDisplayText",
        "categories",
        "strikethroughDisplayText"
    )

    /**
     * Shared by the four required String fields. The "id" argument is a field name Moshi uses in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Decodes categories: a null list is rejected below, while an empty array is accepted.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "categories"
    )

    /**
     * Same String type as stringAdapter, but the null it yields for a JSON null is kept rather
     * than rejected, because this field is nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "strikethroughDisplayText"
    )

    /**
     * A key seen twice keeps its last value: for {"id":"a","id":"b"} the merchant gets id "b".
     */
    override fun fromJson(reader: JsonReader): NetworkShopMerchant {
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var awardDisplayText: String? = null
        var categories: List<String>? = null
        var strikethroughDisplayText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here at once, with an error
                // naming the field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "iconUrl",
                    "iconUrl",
                    reader
                )

                3 -> awardDisplayText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("awardDisplayText", "awardDisplayText", reader)

                4 -> categories = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)

                // There is no null check: both a JSON null and an absent key leave this field
                // null.
                5 -> strikethroughDisplayText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys that never appeared are still null at this point and raise a
        // missing-property error. strikethroughDisplayText may stay null.
        return NetworkShopMerchant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            awardDisplayText = awardDisplayText ?: throw Util.missingProperty(
                "awardDisplayText",
                "awardDisplayText",
                reader
            ),
            categories = categories ?: throw Util.missingProperty(
                "categories",
                "categories",
                reader
            ),
            strikethroughDisplayText = strikethroughDisplayText
        )
    }

    override fun toJson(writer: JsonWriter, `value`: NetworkShopMerchant?) {
        // Writing a null merchant is refused. Callers that need null output must wrap this adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("awardDisplayText")
        stringAdapter.toJson(writer, value.awardDisplayText)
        writer.name("categories")
        listOfStringAdapter.toJson(writer, value.categories)
        writer.name("strikethroughDisplayText")
        // A null value is written as a JSON null. With JsonWriter's default serializeNulls off,
        // the key is then left out of the output.
        nullableStringAdapter.toJson(writer, value.strikethroughDisplayText)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(NetworkShopMerchant)": 21 +
     * 19 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(")
        append("NetworkShopMerchant")
        append(')')
    }
}
