/*
 * Converts a ClubsAllBrandsHeaderInfo to and from a JSON object with "type", "spacing" and "data",
 * reading "data" through the adapter for ClubsAllBrandsHeaderInfoData. "spacing" and "data" must
 * be present and non-null. "type" may be left out, in which case the class default, HEADER,
 * applies. fromJson records in mask0 whether "type" was read. It then calls the primary
 * constructor if it was, or, if not, the default-argument constructor, which is found by
 * reflection and cached in constructorCache. toJson always writes all three fields.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import java.lang.reflect.Constructor
import clubs.ClubsAllBrandsInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsAllBrandsHeaderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsAllBrandsHeaderInfo>() {
    /**
     * selectName maps type to 0, spacing to 1 and data to 2; unknown names give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "spacing", "data")
    private val typeAdapter: JsonAdapter<ClubsAllBrandsInfoType> = moshi.adapter(
        ClubsAllBrandsInfoType::class.java,
        emptySet(),
        "type"
    )
    private val spacingAdapter: JsonAdapter<kotlin.Float> = moshi.adapter(
        kotlin.Float::class.javaPrimitiveType!!,
        emptySet(),
        "spacing"
    )
    private val dataAdapter: JsonAdapter<ClubsAllBrandsHeaderInfoData> = moshi.adapter(
        ClubsAllBrandsHeaderInfoData::class.java,
        emptySet(),
        "data"
    )

    /**
     * Shared across calls without a lock; a race only repeats the lookup, and the last constructor
     * stored is kept.
     */
    @Volatile
    private var constructorCache: Constructor<ClubsAllBrandsHeaderInfo>? = null

    override fun fromJson(reader: JsonReader): ClubsAllBrandsHeaderInfo {
        reader.beginObject()
        var type: ClubsAllBrandsInfoType? = null
        var spacing: kotlin.Float? = null
        var data: ClubsAllBrandsHeaderInfoData? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Only bit 0 has a meaning here, because type is the only defaulted parameter;
                    // mask0 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> spacing = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Example: {"spacing":8,"data":{...}} leaves mask0 at -1, fails this test and goes to the
        // reflective path, where type becomes HEADER.
        if (mask0 == 0xfffffffe.toInt()) {
            return ClubsAllBrandsHeaderInfo(
                type = type as ClubsAllBrandsInfoType,
                spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Looked up only on the first input that has no type; the int and marker parameters
            // follow the three properties.
            val localConstructor = this.constructorCache ?: ClubsAllBrandsHeaderInfo::class.java.getDeclaredConstructor(
                ClubsAllBrandsInfoType::class.java,
                kotlin.Float::class.javaPrimitiveType,
                ClubsAllBrandsHeaderInfoData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // type is passed as null; the set bit 0 in mask0 makes the constructor substitute its
            // default instead.
            return localConstructor.newInstance(
                type,
                spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: ClubsAllBrandsHeaderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value_.spacing)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClubsAllBrandsHeaderInfo").append(')')
    }
}
