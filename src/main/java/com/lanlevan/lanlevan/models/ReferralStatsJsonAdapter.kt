/*
 * Converts ReferralStats to and from a JSON object of six integer counters, using one qualified
 * int adapter for every field. fromJson tracks which keys were seen in a bit mask. If all six
 * arrive, it calls the primary constructor directly. If any is missing, it calls Kotlin's
 * synthetic defaults constructor through reflection and caches that constructor in constructorRef.
 * toJson writes all six keys in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ReferralStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralStats>() {

    /**
     * The index of each name is the when branch that handles it and also picks the mask bit that
     * branch clears: index n clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "referralPointsEarnedLast7Days",
            "referralsLast7Days",
            "totalReferralPointsEarned",
            "totalReferrals",
            "referralsForCampaign",
            "referralPointsEarnedForCampaign"
        )

    /**
     * This single adapter, carrying the JsonDefaultInt qualifier, serves all six fields for both
     * reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        setOf(JsonDefaultInt()),
        "referralPointsEarnedLast7Days"
    )

    @Volatile
    private var constructorRef: Constructor<ReferralStats>? = null

    override fun fromJson(reader: JsonReader): ReferralStats {
        var referralPointsEarnedLast7Days = 0
        var referralsLast7Days = 0
        var totalReferralPointsEarned: Int? = 0
        var totalReferrals: Int? = 0
        var referralsForCampaign: Int? = 0
        var referralPointsEarnedForCampaign: Int? = 0
        // All bits start set; a set bit means the field was not seen and the class default should
        // be used.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referralPointsEarnedLast7Days =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "referralPointsEarnedLast7Days",
                            "referralPointsEarnedLast7Days",
                            reader
                        )
                    // Clears bit 0 so this field keeps the value read from JSON instead of the
                    // default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    referralsLast7Days =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "referralsLast7Days",
                            "referralsLast7Days",
                            reader
                        )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    totalReferralPointsEarned = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "totalReferralPointsEarned",
                            "totalReferralPointsEarned",
                            reader
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    totalReferrals = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "totalReferrals",
                        "totalReferrals",
                        reader
                    )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    referralsForCampaign = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "referralsForCampaign",
                            "referralsForCampaign",
                            reader
                        )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    referralPointsEarnedForCampaign = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "referralPointsEarnedForCampaign",
                            "referralPointsEarnedForCampaign",
                            reader
                        )
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all six keys clears bits 0 to 5, and -1 with the low six bits cleared equals
        // -64. The !! below cannot fail because these locals start at 0 and are only given
        // non-null values.
        return if (mask == -64) {
            ReferralStats(
                referralPointsEarnedLast7Days = referralPointsEarnedLast7Days,
                referralsLast7Days = referralsLast7Days,
                totalReferralPointsEarned = totalReferralPointsEarned!!,
                totalReferrals = totalReferrals!!,
                referralsForCampaign = referralsForCampaign!!,
                referralPointsEarnedForCampaign = referralPointsEarnedForCampaign!!
            )
        } else {
            // The defaults constructor takes the six values, then the mask, then a marker, which
            // matches the argument order of newInstance below.
            val localConstructor: Constructor<ReferralStats> =
                this.constructorRef ?: ReferralStats::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, {"referralsLast7Days":3} leaves mask = -1 and not 0x2 = -3. Every field
            // except referralsLast7Days then takes the class's declared default, and the
            // placeholder 0s passed for those fields are ignored.
            localConstructor.newInstance(
                referralPointsEarnedLast7Days,
                referralsLast7Days,
                totalReferralPointsEarned,
                totalReferrals,
                referralsForCampaign,
                referralPointsEarnedForCampaign,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralStats?) {
        if (value == null) {
            // A null ReferralStats cannot be written by this adapter directly.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("referralPointsEarnedLast7Days")
        intAdapter.toJson(writer, value.referralPointsEarnedLast7Days)
        writer.name("referralsLast7Days")
        intAdapter.toJson(writer, value.referralsLast7Days)
        writer.name("totalReferralPointsEarned")
        intAdapter.toJson(writer, value.totalReferralPointsEarned)
        writer.name("totalReferrals")
        intAdapter.toJson(writer, value.totalReferrals)
        writer.name("referralsForCampaign")
        intAdapter.toJson(writer, value.referralsForCampaign)
        writer.name("referralPointsEarnedForCampaign")
        intAdapter.toJson(writer, value.referralPointsEarnedForCampaign)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ReferralStats").append(')')
    }
}
