/*
 * Converts a NetworkColoredVariant to and from a JSON object with nine required fields, using one
 * adapter per value type. quantity and displayOrder use an int adapter, the five text fields use a
 * string adapter, carouselImages uses a list adapter and displayImage uses a NetworkImage adapter.
 * fromJson collects values into nullable locals while scanning names in any order and skips
 * unknown names. It builds the variant only after endObject, so a JSON null or an absent field
 * fails with an exception. toJson writes all nine fields back in the order of options.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkColoredVariantJsonAdapter(moshi: Moshi) :
        JsonAdapter<NetworkColoredVariant>() {
    /**
     * selectName returns a name's index in this list, and the when branches in fromJson rely on
     * that order.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("quantity", "name", "id", "sku",
            "displayOrder", "colorName", "hex", "carouselImages", "displayImage")

    /**
     * Looked up with the primitive int class and shared by quantity and displayOrder.
     */
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The parameterized type asks Moshi for a List<NetworkImage> adapter, which reads a JSON array
     * element by element as NetworkImage values.
     */
    public val listOfNetworkImageAdapter: JsonAdapter<List<NetworkImage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkImage::class.java),
            emptySet(), "carouselImages")

    public val networkImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java, emptySet(),
            "displayImage")

    public override fun fromJson(reader: JsonReader): NetworkColoredVariant? {
        // A null here means the name has not been seen yet. It stays null only if the name never
        // appears, which the constructor call below turns into missingProperty.
        var quantity: Int? = null
        var name: String? = null
        var id: String? = null
        var sku: String? = null
        var displayOrder: Int? = null
        var colorName: String? = null
        var hex: String? = null
        var carouselImages: List<NetworkImage>? = null
        var displayImage: NetworkImage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names may come in any order; a repeated name overwrites the value read before.
            when (reader.selectName(options)) {
                0 -> quantity = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                3 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
                        "sku", reader)

                4 -> displayOrder = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayOrder", "displayOrder", reader)

                5 -> colorName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("colorName", "colorName", reader)

                6 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex",
                        "hex", reader)

                7 -> carouselImages = listOfNetworkImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carouselImages", "carouselImages", reader)

                8 -> displayImage = networkImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayImage", "displayImage", reader)

                -1 -> {
                    // Unknown names and their values, including whole nested objects or arrays,
                    // are consumed so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking hex but with the other eight fields is read to its end, then
        // throws missingProperty for hex.
        return NetworkColoredVariant(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder",
                    "displayOrder", reader),
            colorName = colorName ?: throw Util.missingProperty("colorName", "colorName",
                    reader),
            hex = hex ?: throw Util.missingProperty("hex", "hex", reader),
            carouselImages = carouselImages ?: throw Util.missingProperty("carouselImages",
                    "carouselImages", reader),
            displayImage = displayImage ?: throw Util.missingProperty("displayImage",
                    "displayImage", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkColoredVariant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field order in the output is fixed, whatever order the input had.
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
        writer.name("colorName")
        stringAdapter.toJson(writer, value_.colorName)
        writer.name("hex")
        stringAdapter.toJson(writer, value_.hex)
        writer.name("carouselImages")
        listOfNetworkImageAdapter.toJson(writer, value_.carouselImages)
        writer.name("displayImage")
        networkImageAdapter.toJson(writer, value_.displayImage)
        writer.endObject()
    }

    /**
     * Capacity 43 matches the result: 21 prefix characters, 21 for the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(").append("NetworkColoredVariant").append(')') }
}
