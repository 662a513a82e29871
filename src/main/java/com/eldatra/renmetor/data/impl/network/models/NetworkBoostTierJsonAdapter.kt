/*
 * Reads and writes NetworkBoostTier as a JSON object holding a tier and a boosts array. fromJson
 * collects both into locals, skipping unknown names, and builds the object only once both are
 * present; toJson writes them back in that order.
 */
package com.eldatra.renmetor.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class NetworkBoostTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBoostTier>() {
    /**
     * selectName returns 0 for tier and 1 for boosts, matching the when branches below.
     */
    private val options: Options = Options.of("tier", "boosts")

    private val tierAdapter: JsonAdapter<BoostTier> = moshi.adapter(BoostTier::class.java,
            emptySet(), "tier")

    /**
     * Requested for a parameterized List<NetworkBoost> type, so each array element goes through
     * Moshi's adapter for NetworkBoost and a failing element aborts the whole tier.
     */
    private val boostsAdapter: JsonAdapter<List<NetworkBoost>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkBoost::class.java),
            emptySet(), "boosts")

    /**
     * A null value_ throws, so nullable values need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkBoostTier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.name("boosts")
        boostsAdapter.toJson(writer, value_.boosts)
        writer.endObject()
    }

    /**
     * An explicit null for either field fails during the loop, and a missing one fails after
     * endObject; an empty boosts array is accepted as an empty list.
     */
    override fun fromJson(reader: JsonReader): NetworkBoostTier {
        var tier: BoostTier? = null

        var boosts: List<NetworkBoost>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tier = tierAdapter.fromJson(reader)
                    if (tier == null) {
                        throw Util.unexpectedNull("tier", "tier", reader)
                    }
                }
                1 -> {
                    boosts = boostsAdapter.fromJson(reader)
                    if (boosts == null) {
                        throw Util.unexpectedNull("boosts", "boosts", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (tier == null) {
            throw Util.missingProperty("tier", "tier", reader)
        }
        if (boosts == null) {
            throw Util.missingProperty("boosts", "boosts", reader)
        }
        return NetworkBoostTier(
            tier = tier,
            boosts = boosts)
    }

    /**
     * Identifies this adapter when it is printed.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkBoostTier)"
    }
}
