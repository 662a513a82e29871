/*
 * Reads and writes LoyaltyLink JSON for Moshi. fromJson matches each key against options by index
 * and fills nullable locals through the string adapters. Only after the object closes does it
 * check that the three required fields were seen. toJson writes all four fields in a fixed order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyLinkJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyLink>() {
    /**
     * Indices 0 to 3 here drive the when branches in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "loyaltyDescription", "linkUrl", "loyaltyHeader")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null yields null instead of
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loyaltyHeader")

    override fun fromJson(reader: JsonReader): LoyaltyLink {
        reader.beginObject()
        var imageUrl: String? = null
        var loyaltyDescription: String? = null
        var linkUrl: String? = null
        var loyaltyHeader: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // An explicit null for a required key fails at once; a key that is simply absent
                // is caught after the loop.
                0 -> imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> loyaltyDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loyaltyDescription", "loyaltyDescription", reader)
                2 -> linkUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
                3 -> loyaltyHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"imageUrl":"a","linkUrl":"b"} passes the imageUrl check, then throws
        // missingProperty for loyaltyDescription.
        return LoyaltyLink(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                loyaltyDescription = loyaltyDescription ?: throw Util.missingProperty("loyaltyDescription", "loyaltyDescription", reader),
                linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader),
                loyaltyHeader = loyaltyHeader
            )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyLink?) {
        // Null values are refused, so callers that need them wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("loyaltyDescription")
        stringAdapter.toJson(writer, value.loyaltyDescription)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value.linkUrl)
        writer.name("loyaltyHeader")
        nullableStringAdapter.toJson(writer, value.loyaltyHeader)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for the type name and
        // 1 for ")".
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("LoyaltyLink")
            .append(')')
            .toString()
    }
}
