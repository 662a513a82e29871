/*
 * Converts NetworkDiscoverCategory to and from a JSON object whose three keys are all required and
 * non-null. Values are collected in nullable locals during the key scan and unknown keys are
 * skipped. The object is built only after endObject, so partial input never yields an instance.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDiscoverCategoryJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<NetworkDiscoverCategory>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "merchantIds")

    /**
     * One String adapter serves both id and name. It can still return null for a JSON null, which
     * the read branches reject.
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

    override fun fromJson(reader: JsonReader): NetworkDiscoverCategory {
        var id: String? = null
        var name: String? = null
        var merchantIds: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // An explicit "id": null throws here, naming the field and the reader's path,
                // instead of waiting for the missing-property check.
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

                // An empty array is accepted and gives an empty merchantIds list; only null is
                // refused.
                2 ->
                    merchantIds =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchantIds",
                                "merchantIds",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that is still null means its key never appeared: for {"id": "a",
        // "merchantIds": []}, id passes and name throws a missing-property error before
        // merchantIds is checked.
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
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("merchantIds")
        listOfStringAdapter.toJson(writer, value.merchantIds)
        writer.endObject()
    }
}
