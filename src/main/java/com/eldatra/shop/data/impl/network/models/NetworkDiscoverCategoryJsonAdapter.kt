package com.eldatra.shop.data.impl.network.models

import r01.JsonAdapter
import r01.JsonReader
import r01.JsonWriter
import r01.Moshi
import r01.Types
import t01.Util

class NetworkDiscoverCategoryJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<NetworkDiscoverCategory>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "merchantIds")

    /**
     * One string adapter serves both id and name; the "id" label only names it at lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation?>(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation?>(),
            "merchantIds",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkDiscoverCategory)"

    /**
     * A duplicate key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): NetworkDiscoverCategory {
        var id: String? = null
        var name: String? = null
        var merchantIds: List<String>? = null

        reader.b()

        while (reader.l()) {

            when (reader.L(options)) {

                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                // An empty merchantIds array is accepted. Only a null or missing value throws.
                2 ->
                    merchantIds =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchantIds",
                                "merchantIds",
                                reader,
                            )

                -1 -> {
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()

        // Each missing key throws missingProperty here, with the reader's position included in the
        // error.
        return NetworkDiscoverCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            merchantIds =
                merchantIds
                    ?: throw Util.missingProperty(
                        "merchantIds",
                        "merchantIds",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkDiscoverCategory?,
    ) {
        // Writing null throws here; callers that may pass null need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        writer.o("id")
        stringAdapter.toJson(writer, value.id)

        writer.o("name")
        stringAdapter.toJson(writer, value.name)

        writer.o("merchantIds")
        listOfStringAdapter.toJson(writer, value.merchantIds)
        writer.j()
    }
}
