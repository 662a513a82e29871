/*
 * Converts the Nudge card between JSON and its Kotlin form with Moshi. fromJson reads the five
 * keys into nullable locals, indexed through options, and builds Nudge once the object ends. Every
 * field except products is required, and toJson writes the five keys back in a fixed order.
 * Adapters for String, List<String> and List<NudgeableProduct> are fetched once from the Moshi
 * instance at construction.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.receiptdetail.data.api.models.NudgeableProduct
import com.eldatra.receiptdetail.data.impl.network.models.NetworkSpecialtyCard.Nudge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkSpecialtyCard_NudgeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Nudge>() {
    /**
     * Indexes 0 to 4 from selectName follow this order and pick the when branch; "brandImages",
     * for example, returns 3.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("bannerImage", "text",
        "buttonText", "brandImages", "products")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bannerImage")

    /**
     * Typed non-null, matching brandImages being required, while the products list adapter allows
     * null.
     */
    public val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "brandImages")

    public val listOfNudgeableProductAdapter: JsonAdapter<List<NudgeableProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NudgeableProduct::class.java),
        emptySet(), "products")

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkSpecialtyCard.Nudge)"

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): Nudge {
        // Locals stay null until their key is read; a repeated key keeps its last value.
        var bannerImage: String? = null
        var text: String? = null
        var buttonText: String? = null
        var brandImages: List<String>? = null
        var products: List<NudgeableProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerImage",
                    "bannerImage", reader)

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)

                2 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
                    "buttonText", reader)

                // A null brandImages list fails immediately; an empty list is accepted.
                3 -> brandImages = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("brandImages", "brandImages", reader)

                // products has no null check, so either a null value or a missing key leaves it
                // null.
                4 -> products = listOfNudgeableProductAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside options are skipped along with their full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here, after endObject; products is passed through as
        // it is.
        return Nudge(
            bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage",
                    reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
            brandImages = brandImages ?: throw Util.missingProperty("brandImages", "brandImages",
                    reader),
            products = products
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Nudge?) {
        // A null Nudge is rejected; use the nullSafe wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerImage")
        stringAdapter.toJson(writer, value_.bannerImage)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("brandImages")
        listOfStringAdapter.toJson(writer, value_.brandImages)
        writer.name("products")
        listOfNudgeableProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
