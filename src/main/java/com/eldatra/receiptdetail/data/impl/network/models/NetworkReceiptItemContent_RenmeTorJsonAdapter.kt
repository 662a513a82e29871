/*
 * Converts JSON objects to and from NetworkReceiptItemContent.RenmeTor with Moshi, using adapters
 * fetched once per instance. fromJson reads the keys in any order. id, title and pointsCard must
 * be present and non-null, and boostId, logoUrl and rate may be null. tier must be non-null when
 * present but may be absent, and a bitmask records whether it was read. With tier present the
 * constructor is called directly. Otherwise a second constructor is found by reflection, cached,
 * and given the mask so that tier gets its default value. toJson writes all seven names in a fixed
 * order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import app.boost3.BoostTier

public class NetworkReceiptItemContent_RenmeTorJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkReceiptItemContent.RenmeTor>() {
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(NetworkReceiptItemContent.RenmeTor)")
    }

    /**
     * Each name's position here is its case number in fromJson's when, so the list order and the
     * case numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "boostId", "title",
        "logoUrl", "rate", "tier", "pointsCard")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "boostId")

    private val tierAdapter: JsonAdapter<BoostTier> = moshi.adapter(BoostTier::class.java, emptySet(),
        "tier")

    private val pointsCardAdapter: JsonAdapter<NetworkPointCard> =
        moshi.adapter(NetworkPointCard::class.java, emptySet(), "pointsCard")

    @Volatile
    private var constructorRef: Constructor<NetworkReceiptItemContent.RenmeTor>? = null

    public override fun fromJson(reader: JsonReader): NetworkReceiptItemContent.RenmeTor {
        reader.beginObject()
        var id: String? = null
        var boostId: String? = null
        var title: String? = null
        var logoUrl: String? = null
        var rate: String? = null
        var tier: BoostTier? = null
        var pointsCard: NetworkPointCard? = null
        // Starts with every bit set, and only reading tier clears a bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> boostId = nullableStringAdapter.fromJson(reader)
                2 -> title = idAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                3 -> logoUrl = nullableStringAdapter.fromJson(reader)
                4 -> rate = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit null tier throws even though tier can default; only a missing
                    // key falls back to the default.
                    tier = tierAdapter.fromJson(reader) ?: throw unexpectedNull("tier", "tier", reader)
                    // Clears bit 5 (value 32), the bit for tier, the sixth constructor parameter.
                    // Example: -1 and 0xFFFFFFDF gives 0xFFFFFFDF.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> pointsCard = pointsCardAdapter.fromJson(reader) ?: throw unexpectedNull("pointsCard",
                        "pointsCard", reader)
            }
        }
        reader.endObject()
        // Nothing else changes mask0, so this equality holds exactly when a tier key was read.
        return if (mask0 == 0xFFFFFFDF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NetworkReceiptItemContent.RenmeTor(
                id = id ?: throw missingProperty("id", "id", reader),
                boostId = boostId,
                title = title ?: throw missingProperty("title", "title", reader),
                logoUrl = logoUrl,
                rate = rate,
                tier = tier as BoostTier,
                pointsCard = pointsCard ?: throw missingProperty("pointsCard", "pointsCard", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                NetworkReceiptItemContent.RenmeTor::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, BoostTier::class.java, NetworkPointCard::class.java,
                    Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 5 is still set in mask0, which tells this constructor to use tier's default in
            // place of the null tier passed. The required fields are still checked for null before
            // the call.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                boostId,
                title ?: throw missingProperty("title", "title", reader),
                logoUrl,
                rate,
                tier,
                pointsCard ?: throw missingProperty("pointsCard", "pointsCard", reader),
                mask0,
                 /*DefaultConstructorMarker*/null
            )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: NetworkReceiptItemContent.RenmeTor?) {
        // Null is rejected rather than written, so callers that must emit null need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("boostId")
        nullableStringAdapter.toJson(writer, value_.boostId)
        writer.name("title")
        idAdapter.toJson(writer, value_.title)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("rate")
        nullableStringAdapter.toJson(writer, value_.rate)
        writer.name("tier")
        // tier is always written, so an object whose tier came from the default is serialized with
        // that value rather than without the key.
        tierAdapter.toJson(writer, value_.tier)
        writer.name("pointsCard")
        pointsCardAdapter.toJson(writer, value_.pointsCard)
        writer.endObject()
    }
}
