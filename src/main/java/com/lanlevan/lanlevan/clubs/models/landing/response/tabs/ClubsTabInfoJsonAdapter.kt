package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ClubsTabInfo. Only "sortOptions" has a default (bit 4 of the mask); the
 * contents are read through the polymorphic ClubsTabContentInfo adapter the app's Moshi registers.
 */
class ClubsTabInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsTabInfo>() {
    /**
     * The option order fixes indices 0 to 5. sortOptions sits at index 4, which matches mask bit
     * 4, its parameter position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "contents", "offerFilters", "sortOptions", "emptyState")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType keeps the element type. List::class.java alone would not tell
     * Moshi the element class.
     */
    private val contentsAdapter: JsonAdapter<List<ClubsTabContentInfo?>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClubsTabContentInfo::class.java), emptySet(), "contents")

    private val offerFiltersAdapter: JsonAdapter<List<ClubsOfferFiltersData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClubsOfferFiltersData::class.java), emptySet(), "offerFilters")

    private val sortOptionsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sortOptions")

    private val emptyStateAdapter: JsonAdapter<EmptyStateInfo?> =
        moshi.adapter(EmptyStateInfo::class.java, emptySet(), "emptyState")

    @Volatile
    private var constructorRef: Constructor<ClubsTabInfo>? = null

    override fun fromJson(reader: JsonReader): ClubsTabInfo {
        var id: String? = null
        var title: String? = null
        var contents: List<ClubsTabContentInfo?>? = null
        var offerFilters: List<ClubsOfferFiltersData>? = null
        var sortOptions: List<String>? = null
        var emptyState: EmptyStateInfo? = null
        // Only bit 4 is ever cleared. The other bits stay set whatever the JSON holds.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id, title or contents throws here at once, while an absent key
                // throws missingProperty after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> contents = contentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contents", "contents", reader)
                // offerFilters and emptyState are nullable with no default, so a JSON null and an
                // absent key both leave them null.
                3 -> offerFilters = offerFiltersAdapter.fromJson(reader)
                4 -> {
                    sortOptions = sortOptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOptions", "sortOptions", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> emptyState = emptyStateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffffef has only bit 4 cleared, so sortOptions was present. Any other value goes
        // through the reflective constructor.
        if (mask0 == 0xffffffef.toInt()) {
            return ClubsTabInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
                offerFilters = offerFilters,
                sortOptions = sortOptions as List<String>,
                emptyState = emptyState
            )
        }
        // sortOptions was absent: the synthetic constructor applies its default.
        val localConstructor: Constructor<ClubsTabInfo> = this.constructorRef
            ?: ClubsTabInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java, List::class.java, List::class.java,
                EmptyStateInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The argument order must match the getDeclaredConstructor types: the six properties, then
        // mask0, then null for the marker.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            contents ?: throw Util.missingProperty("contents", "contents", reader),
            offerFilters,
            sortOptions,
            emptyState,
            mask0,
            null
        )
    }

    /**
     * Every key is written, so a tab read without sortOptions is written back with its default
     * empty list.
     */
    override fun toJson(writer: JsonWriter, value_: ClubsTabInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.name("offerFilters")
        offerFiltersAdapter.toJson(writer, value_.offerFilters)
        writer.name("sortOptions")
        sortOptionsAdapter.toJson(writer, value_.sortOptions)
        writer.name("emptyState")
        emptyStateAdapter.toJson(writer, value_.emptyState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsTabInfo)"
}
