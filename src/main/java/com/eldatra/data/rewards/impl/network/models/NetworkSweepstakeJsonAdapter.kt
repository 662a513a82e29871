/*
 * Converts a sweepstake JSON object to and from NetworkSweepstake in one pass over its keys. Child
 * adapters come from the given Moshi, so its LocalDateTime, image and entry formats apply here.
 * Reading gathers the nine values into nullable locals and builds the object only after the
 * closing brace; writing emits all nine keys in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkSweepstakeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSweepstake>() {
    /**
     * The order of these names fixes the indices matched in fromJson: selectName returns 0 for
     * "id" through 8 for "endDate", or -1 for any other key. Inserting or reordering a name
     * therefore means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "listImage", "legal",
        "officialRulesUrl", "entries", "totalPrizeQuantity", "endDate"
    )

    /**
     * One String adapter serves all five string keys: id, title, description, legal and
     * officialRulesUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java, emptySet(), "listImage")
    /**
     * The parameterized List<NetworkSweepstakeEntry> type makes Moshi supply a list adapter that
     * reads each element with the entry type's own adapter.
     */
    private val entriesAdapter = moshi.adapter<List<NetworkSweepstakeEntry>>(
        Types.newParameterizedType(List::class.java, NetworkSweepstakeEntry::class.java), emptySet(), "entries"
    )
    private val totalPrizeQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalPrizeQuantity")
    private val endDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): NetworkSweepstake {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var listImage: NetworkImage? = null
        var legal: String? = null
        var officialRulesUrl: String? = null
        var entries: List<NetworkSweepstakeEntry>? = null
        var totalPrizeQuantity: Int? = null
        var endDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each known key is read into its local. A JSON null for any of them throws at once
            // via unexpectedNull instead of being stored. A key repeated in the object overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> listImage = listImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listImage", "listImage", reader)
                4 -> legal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legal", "legal", reader)
                5 -> officialRulesUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("officialRulesUrl", "officialRulesUrl", reader)
                6 -> entries = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                7 -> totalPrizeQuantity = totalPrizeQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrizeQuantity", "totalPrizeQuantity", reader)
                8 -> endDate = endDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped to keep the reader aligned. Unknown fields from
                    // the server are ignored this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the constructor call means every key has been read. Only then
        // can an absent key be reported via missingProperty, and the first absent one in argument
        // order is the one named.
        reader.endObject()
        return NetworkSweepstake(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            listImage = listImage ?: throw Util.missingProperty("listImage", "listImage", reader),
            legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
            officialRulesUrl = officialRulesUrl ?: throw Util.missingProperty("officialRulesUrl", "officialRulesUrl", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
            totalPrizeQuantity = totalPrizeQuantity ?: throw Util.missingProperty("totalPrizeQuantity", "totalPrizeQuantity", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    /**
     * Keys are written in the same order as the options list. A null value is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSweepstake?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("listImage")
        listImageAdapter.toJson(writer, value.listImage)
        writer.name("legal")
        stringAdapter.toJson(writer, value.legal)
        writer.name("officialRulesUrl")
        stringAdapter.toJson(writer, value.officialRulesUrl)
        writer.name("entries")
        entriesAdapter.toJson(writer, value.entries)
        writer.name("totalPrizeQuantity")
        totalPrizeQuantityAdapter.toJson(writer, value.totalPrizeQuantity)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("NetworkSweepstake")
            .append(')')
            .toString()
    }
}
