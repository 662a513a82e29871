/*
 * Reads and writes NetworkBoost as a JSON object with nine named fields. fromJson keeps each
 * matched field in a local and skips unknown names. It builds the object only after the whole JSON
 * object is consumed, so fields can arrive in any order. toJson writes the same nine names in a
 * fixed order. The field adapters are fetched once from Moshi at construction and reused on every
 * call.
 */
package com.eldatra.renmetor.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class NetworkBoostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBoost>() {
    /**
     * selectName returns a name's index in this list, and the when branches in fromJson rely on
     * this order; for example a "tier" key yields 5, and an unlisted name yields -1.
     */
    private val options: Options =
            Options.of("id", "boostId", "name", "logoUrl", "rate", "tier", "categoryCode",
            "popularityRank", "favoriteRank")

    /**
     * Shared by all five required string fields, even though it is requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val tierAdapter: JsonAdapter<BoostTier> = moshi.adapter(BoostTier::class.java,
            emptySet(), "tier")

    /**
     * Kept separate from stringAdapter because categoryCode is optional, so a null result is
     * stored rather than rejected.
     */
    private val categoryCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryCode")

    /**
     * Serves both popularityRank and favoriteRank; the boxed Integer type is requested so the
     * result can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "popularityRank")

    /**
     * Writes every key in options order, optional ones included; a null value_ throws, so nullable
     * NetworkBoost values need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkBoost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("boostId")
        stringAdapter.toJson(writer, value_.boostId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.name("categoryCode")
        categoryCodeAdapter.toJson(writer, value_.categoryCode)
        writer.name("popularityRank")
        nullableIntAdapter.toJson(writer, value_.popularityRank)
        writer.name("favoriteRank")
        nullableIntAdapter.toJson(writer, value_.favoriteRank)
        writer.endObject()
    }

    /**
     * An explicit JSON null on a required field fails inside the loop, while a required field that
     * never appears fails after endObject; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkBoost {
        var id: String? = null

        var boostId: String? = null

        var name: String? = null

        var logoUrl: String? = null

        var rate: String? = null

        var tier: BoostTier? = null

        var categoryCode: String? = null

        var popularityRank: Int? = null

        var favoriteRank: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    boostId = stringAdapter.fromJson(reader)
                    if (boostId == null) {
                        throw Util.unexpectedNull("boostId", "boostId", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                    if (logoUrl == null) {
                        throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                    }
                }
                4 -> {
                    rate = stringAdapter.fromJson(reader)
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader)
                    }
                }
                5 -> {
                    tier = tierAdapter.fromJson(reader)
                    if (tier == null) {
                        throw Util.unexpectedNull("tier", "tier", reader)
                    }
                }
                // Optional fields accept null and stay null when absent, matching the nullable
                // constructor parameters.
                6 -> categoryCode = categoryCodeAdapter.fromJson(reader)
                7 -> popularityRank = nullableIntAdapter.fromJson(reader)
                8 -> favoriteRank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject so the error names a field that was never present; for
        // example {"id":"a"} passes the id check and fails at boostId.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (boostId == null) {
            throw Util.missingProperty("boostId", "boostId", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (logoUrl == null) {
            throw Util.missingProperty("logoUrl", "logoUrl", reader)
        }
        if (rate == null) {
            throw Util.missingProperty("rate", "rate", reader)
        }
        if (tier == null) {
            throw Util.missingProperty("tier", "tier", reader)
        }
        // Every required local is non-null at this point, so Kotlin smart casts let them fill the
        // non-null parameters directly.
        return NetworkBoost(
            id = id,
            boostId = boostId,
            name = name,
            logoUrl = logoUrl,
            rate = rate,
            tier = tier,
            categoryCode = categoryCode,
            popularityRank = popularityRank,
            favoriteRank = favoriteRank)
    }

    /**
     * Identifies this adapter when it is printed.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkBoost)"
    }
}
