/*
 * Converts BoostEntity to and from a JSON object with Moshi. It looks up field adapters once at
 * construction. On reads it matches keys against a fixed name table and rejects a null or missing
 * required field. On writes it emits every field in declaration order.
 */
package com.eldatra.renmetor.data.impl.local.entities

import app.boost3.BoostTier
import app.collect.Strings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BoostEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BoostEntity>() {
    /**
     * The index of each name is the branch number in fromJson, so reordering this list requires
     * changing those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("boostId", "brandId", "name", "logoUrl", "rate", "tier", "categoryCode", "popularityRank", "favoriteRank")

    /**
     * One adapter serves all five required string fields; the name argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boostId")

    private val tierAdapter: JsonAdapter<BoostTier> =
        moshi.adapter(BoostTier::class.java, emptySet(), "tier")

    /**
     * Same String type as stringAdapter; the optional/required difference comes only from fromJson
     * not throwing on null here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryCode")

    /**
     * Uses the boxed Integer type so both rank fields can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "popularityRank")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required
     * field that is present as null fails at once with unexpectedNull. One that is absent fails
     * only after the object closes.
     */
    override fun fromJson(reader: JsonReader): BoostEntity {
        var boostId: String? = null
        var brandId: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var rate: String? = null
        var tier: BoostTier? = null
        var categoryCode: String? = null
        var popularityRank: Int? = null
        var favoriteRank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "tier" selects 5; any name outside the table gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // For -1 the name has not been consumed, so it is skipped along with its
                    // value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> boostId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boostId",
                        "boostId", reader)
                1 -> brandId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId",
                        "brandId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
                        "logoUrl", reader)
                4 -> rate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
                        reader)
                5 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier",
                        reader)
                // A null or absent category stays null without an error, as do the two ranks.
                6 -> categoryCode = nullableStringAdapter.fromJson(reader)
                7 -> popularityRank = nullableIntAdapter.fromJson(reader)
                8 -> favoriteRank = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object with every required key except "tier" throws missingProperty for
        // tier here.
        return BoostEntity(
            boostId = boostId ?: throw Util.missingProperty("boostId", "boostId", reader),
            brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
            categoryCode = categoryCode,
            popularityRank = popularityRank,
            favoriteRank = favoriteRank
        )
    }

    override fun toJson(writer: JsonWriter, value: BoostEntity?) {
        // A top-level null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boostId")
        stringAdapter.toJson(writer, value.boostId)
        writer.name("brandId")
        stringAdapter.toJson(writer, value.brandId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("rate")
        stringAdapter.toJson(writer, value.rate)
        writer.name("tier")
        tierAdapter.toJson(writer, value.tier)
        writer.name("categoryCode")
        // Whether a null optional field is written as null or dropped together with its name
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.categoryCode)
        writer.name("popularityRank")
        nullableIntAdapter.toJson(writer, value.popularityRank)
        writer.name("favoriteRank")
        nullableIntAdapter.toJson(writer, value.favoriteRank)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(33, "GeneratedJsonAdapter(BoostEntity)",
            "toString(...)")
}
