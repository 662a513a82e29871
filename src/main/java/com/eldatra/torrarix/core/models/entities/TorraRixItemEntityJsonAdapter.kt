/*
 * Reads and writes TorraRixItemEntity as a JSON object, using one typed Moshi adapter per property
 * type, each fetched once when the adapter is built. fromJson records in a bitmask which defaulted
 * properties it has seen. If every one of them appeared, it calls the constructor directly.
 * Otherwise it calls the reflective synthetic defaults constructor, whose lookup is cached in
 * constructorRef. The id key must be present and non-null, and toJson writes all eight names in
 * declaration order.
 */
package com.eldatra.torrarix.core.models.entities

import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@Suppress("RedundantVisibilityModifier")
internal class TorraRixItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TorraRixItemEntity>() {
    /**
     * The index in this list is the branch number selectName yields in fromJson, so reordering it
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "imageInfo",
        "deepLinkUrl",
        "position",
        "positionFromEnd",
        "vast",
        "endDate",
        "mediaId"
    )
    /**
     * Non-null String adapter used only for id, while the nullable one below serves deepLinkUrl
     * and mediaId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val imageInfoAdapter: JsonAdapter<CarouselImageEntity?> =
        moshi.adapter(CarouselImageEntity::class.java, emptySet(), "imageInfo")
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deepLinkUrl")
    private val integerNullableAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    private val vastAdapter: JsonAdapter<List<AdVastEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdVastEntity::class.java),
        emptySet(),
        "vast"
    )
    private val endDateAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "endDate")

    /**
     * Holds the synthetic constructor after its first reflective lookup so later parses skip
     * getDeclaredConstructor. It is volatile so a reference written by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<TorraRixItemEntity>? = null
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append('(').append("TorraRixItemEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TorraRixItemEntity {
        reader.beginObject()
        var id: String? = null
        var imageInfo: CarouselImageEntity? = null
        var deepLinkUrl: String? = null
        var position: Int? = null
        var positionFromEnd: Int? = null
        var vast: List<AdVastEntity>? = null
        var endDate: ZonedDateTime? = null
        var mediaId: String? = null
        // All 32 bits start set, and bit n is cleared when the property at constructor position n
        // is read. id sits at bit 0 and is never touched because it has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while a missing id fails after the
                // loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    imageInfo = imageInfoAdapter.fromJson(reader)
                    // Clears bit 1. A JSON null still counts as supplied, so the explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    deepLinkUrl = stringNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    position = integerNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    positionFromEnd = integerNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    vast = vastAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    endDate = endDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    mediaId = stringNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffffff01 means bits 1 to 7 are all cleared, so every defaulted key appeared. Example:
        // with only id and vast present, mask0 is 0xffffffdf, which differs, so the reflective
        // path runs.
        if (mask0 == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TorraRixItemEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageInfo = imageInfo,
                deepLinkUrl = deepLinkUrl,
                position = position,
                positionFromEnd = positionFromEnd,
                vast = vast,
                endDate = endDate,
                mediaId = mediaId,
            )
        }
        // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: TorraRixItemEntity::class.java.getDeclaredConstructor(
            String::class.java,
            CarouselImageEntity::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            List::class.java,
            ZonedDateTime::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask goes in as the synthetic constructor's flags, where a still-set bit makes that
        // parameter take its declared default (null for all seven here). The trailing null fills
        // the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            imageInfo,
            deepLinkUrl,
            position,
            positionFromEnd,
            vast,
            endDate,
            mediaId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TorraRixItemEntity?) {
        // Null entities are refused, so callers needing null support wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values still go through their adapters. Whether the name and null appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("imageInfo")
        imageInfoAdapter.toJson(writer, value.imageInfo)
        writer.name("deepLinkUrl")
        stringNullableAdapter.toJson(writer, value.deepLinkUrl)
        writer.name("position")
        integerNullableAdapter.toJson(writer, value.position)
        writer.name("positionFromEnd")
        integerNullableAdapter.toJson(writer, value.positionFromEnd)
        writer.name("vast")
        vastAdapter.toJson(writer, value.vast)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.name("mediaId")
        stringNullableAdapter.toJson(writer, value.mediaId)
        writer.endObject()
    }
}
