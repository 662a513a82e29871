/*
 * Converts a JSON object to and from NetworkShirtVariant using Moshi. Reading walks the object's
 * names once and matches each against the options table. Each value goes into a nullable local,
 * and the variant is built only after endObject, once all eight fields are known. Writing emits
 * the same eight fields in a fixed order. Three delegate adapters come from the Moshi passed to
 * the constructor, and fields of the same type share one of them.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] class for [NetworkShirtVariant]
 */
public class NetworkShirtVariantJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShirtVariant>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson: index 0 is quantity and index 7 is measurements.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity", "name", "id", "sku", "displayOrder", "size", "department", "measurements")

    /**
     * One Int adapter serves both quantity and displayOrder, and the String adapter below serves
     * name, id, sku, size and department.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val measurementsAdapter: JsonAdapter<NetworkShirtMeasurements> = moshi.adapter(NetworkShirtMeasurements::class.java, emptySet(), "measurements")

    /**
     * The capacity 41 is the exact length of the built text: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NetworkShirtVariant").append(')') }

    override fun fromJson(reader: JsonReader): NetworkShirtVariant {
        // Every local starts null so that, once the loop ends, a key that never appeared can be
        // told apart from one that did.
        var quantity: Int? = null
        var name: String? = null
        var id: String? = null
        var sku: String? = null
        var displayOrder: Int? = null
        var size: String? = null
        var department: String? = null
        var measurements: NetworkShirtMeasurements? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. An
            // explicit JSON null throws at once instead of being treated as missing.
            when (reader.selectName(options)) {
                0 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                3 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                4 -> displayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
                5 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                6 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
                        "department", reader)
                7 -> measurements = measurementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurements", "measurements", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown fields never derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field absent from the JSON throws here, and no defaults are applied. Checks run in
        // constructor order, so if both quantity and sku are missing, quantity is the one
        // reported.
        return NetworkShirtVariant(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder",
                "displayOrder", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            department = department ?: throw Util.missingProperty("department", "department",
                reader),
            measurements = measurements ?: throw Util.missingProperty("measurements", "measurements", reader)
        )
    }

    /**
     * Only non-null values are accepted; a caller that must write null has to wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkShirtVariant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight fields are always written, in the same order as the options table, with no
        // null checks because every property is non-null.
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("measurements")
        measurementsAdapter.toJson(writer, value_.measurements)
        writer.endObject()
    }
}
