package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for NetworkStandardV2Category. Only subtitle may be absent or null. No field has a
 * default, so the primary constructor is always called.
 */
public class
NetworkStandardV2CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStandardV2Category>() {
    // The indexes 0 to 3 that selectName returns follow the order of these names.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subtitle", "merchantIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subtitle")

    // The list adapter rejects neither a JSON null element nor an empty array. Only a null list
    // fails, in the branch below.
    private val merchantIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "merchantIds")

    // id, name and merchantIds must all be present and non-null, or this throws; subtitle may be
    // absent or null. Keys it does not
    // know are skipped, so added server fields do not break parsing.
    public override fun fromJson(reader: JsonReader): NetworkStandardV2Category {
        var id: String? = null
        var name: String? = null
        var subtitle: String? = null
        var merchantIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present null throws unexpectedNull here. A missing key instead throws
                // missingProperty after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                // There is no null check here, so a JSON null and a missing subtitle both end up
                // as null.
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> merchantIds = merchantIdsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("merchantIds", "merchantIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-field checks, so the reader position is
        // consistent.
        reader.endObject()
        // The checks run in parameter order, so when several fields are missing only the first of
        // id, name and merchantIds is reported.
        return NetworkStandardV2Category(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            subtitle = subtitle,
            merchantIds = merchantIds ?: throw Util.missingProperty("merchantIds", "merchantIds",
                reader)
        )
    }

    // Throws on null. Use nullSafe() where the value can be absent.
    public override fun toJson(writer: JsonWriter, value_: NetworkStandardV2Category?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("subtitle")
        // A null subtitle is written as an explicit null only if the writer serializes nulls.
        // Otherwise the name is dropped too.
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("merchantIds")
        merchantIdsAdapter.toJson(writer, value_.merchantIds)
        writer.endObject()
    }

    // 45 is only the initial capacity, and the builder grows when the text is longer.
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkStandardV2Category").append(')') }
}
