/*
 * Turns a JSON object into NetworkMedia and back, with one adapter per field type taken from the
 * Moshi instance at construction. fromJson walks the keys in any order, matches each one against
 * options by index, keeps its value in a nullable local and skips unknown keys. Once the object is
 * closed, the four required fields are checked for absence, while video and static stay null when
 * missing. toJson writes all six keys in a fixed order.
 */
package com.eldatra.ads.core.models.network

import ads.model.AdPlacement
import ads.model.CreativeType2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class NetworkMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMedia>() {
    /**
     * Each position is the index matched in fromJson, so reordering these keys without renumbering
     * the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "video", "static",
        "creativeType", "endDate", "placement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableNetworkVideoAdV2Adapter: JsonAdapter<NetworkVideoAdV2?> =
        moshi.adapter(NetworkVideoAdV2::class.java, emptySet(), "video")

    private val nullableNetworkStaticAdAdapter: JsonAdapter<NetworkStaticAd?> =
        moshi.adapter(NetworkStaticAd::class.java, emptySet(), "static")

    private val creativeType2Adapter: JsonAdapter<CreativeType2> =
        moshi.adapter(CreativeType2::class.java, emptySet(), "creativeType")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "endDate")

    private val adPlacementAdapter: JsonAdapter<AdPlacement> =
        moshi.adapter(AdPlacement::class.java, emptySet(), "placement")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkMedia)"

    override fun fromJson(reader: JsonReader): NetworkMedia {
        var id: String? = null
        var video: NetworkVideoAdV2? = null
        // Holds the value of the "static" key; the local is named ad and becomes the static
        // property of the result.
        var ad: NetworkStaticAd? = null
        var creativeType: CreativeType2? = null
        var endDate: ZonedDateTime? = null
        var placement: AdPlacement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field throws as soon as its key holds JSON null, so "id": null fails
                // here rather than when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Video and static treat JSON null and a missing key the same way, leaving the
                // local null in both cases.
                1 -> video = nullableNetworkVideoAdV2Adapter.fromJson(reader)
                2 -> ad = nullableNetworkStaticAdAdapter.fromJson(reader)
                3 -> creativeType = creativeType2Adapter.fromJson(reader) ?: throw
                Util.unexpectedNull("creativeType", "creativeType", reader)
                4 -> endDate = zonedDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("endDate", "endDate", reader)
                5 -> placement = adPlacementAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("placement", "placement", reader)
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra keys in the payload do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field whose key never appeared is reported here through missingProperty,
        // after the whole object has been read.
        return NetworkMedia(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            video = video,
            static = ad,
            creativeType = creativeType ?: throw Util.missingProperty("creativeType",
                "creativeType", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            placement = placement ?: throw Util.missingProperty("placement", "placement", reader)
        )
    }

    /**
     * Null input is rejected; wrap with nullSafe() to serialize a nullable NetworkMedia.
     */
    override fun toJson(writer: JsonWriter, value: NetworkMedia?){
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("video")
        nullableNetworkVideoAdV2Adapter.toJson(writer, value.video)
        writer.name("static")
        nullableNetworkStaticAdAdapter.toJson(writer, value.static)
        writer.name("creativeType")
        creativeType2Adapter.toJson(writer, value.creativeType)
        writer.name("endDate")
        zonedDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("placement")
        adPlacementAdapter.toJson(writer, value.placement)
        writer.endObject()
    }
}
