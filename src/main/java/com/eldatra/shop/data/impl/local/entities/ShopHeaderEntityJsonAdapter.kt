package com.eldatra.shop.data.impl.local.entities

import r01.JsonAdapter
import r01.JsonReader
import r01.JsonWriter
import r01.Moshi

/**
 * Reads and writes the single key imageUrl. Unknown keys are skipped rather than rejected.
 */
class ShopHeaderEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopHeaderEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation?>(), "imageUrl")

    override fun toString(): String =
        "GeneratedJsonAdapter(ShopHeaderEntity)"

    override fun fromJson(reader: JsonReader): ShopHeaderEntity {
        var imageUrl: String? = null

        reader.b()

        while (reader.l()) {

            // Index 0 is imageUrl, the position in options. A result of -1 means the name is not
            // one we know.
            when (reader.L(options)) {

                0 ->
                    imageUrl = stringAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next loop step
                    // would read the value as a name.
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()


        return ShopHeaderEntity(imageUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShopHeaderEntity?,
    ) {
        // Writing null throws here; callers that may pass null need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        writer.o("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.j()
    }
}
