/*
 * Converts ReferralStatus to and from JSON. Only eligibleForReferralEntry has a constructor
 * default, so only mask bit 0 is tracked. When that key is present, fromJson calls the primary
 * constructor. When it is absent, fromJson goes through the reflective defaults constructor, which
 * it caches in constructorRef. The other two fields are nullable, and they stay null when absent.
 * toJson writes the three keys in a fixed order and does not touch referredUsers.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.referrals.data.impl.network.models.NetworkReferralCode
import com.eldatra.serialization.JsonDefaultBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ReferralStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralStatus>() {

    /**
     * Indices 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eligibleForReferralEntry", "referralCode", "referralStats")

    private val eligibilityAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(JsonDefaultBoolean()),
        "eligibleForReferralEntry"
    )

    private val referralCodeAdapter: JsonAdapter<NetworkReferralCode?> =
        moshi.adapter(NetworkReferralCode::class.java, emptySet(), "referralCode")

    private val referralStatsAdapter: JsonAdapter<ReferralStats?> =
        moshi.adapter(ReferralStats::class.java, emptySet(), "referralStats")

    @Volatile
    private var constructorRef: Constructor<ReferralStatus>? = null

    override fun fromJson(reader: JsonReader): ReferralStatus {
        var eligible: Boolean? = false
        var code: NetworkReferralCode? = null
        var stats: ReferralStats? = null

        return reader.run {
            var mask = -1
            beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit JSON null for eligibility throws, while an absent key falls
                        // back to the constructor default.
                        eligible = eligibilityAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "eligibleForReferralEntry", "eligibleForReferralEntry", reader
                        )
                        mask = mask and 0x1.inv()
                    }

                    // Unlike eligibility, a JSON null or an absent key is accepted here and leaves
                    // the field null.
                    1 -> code = referralCodeAdapter.fromJson(reader)

                    2 -> stats = referralStatsAdapter.fromJson(reader)

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            endObject()
            // -2 means bit 0 was cleared, so the eligibility key was read and no default is
            // needed.
            if (mask == -2) {
                return@run ReferralStatus(
                    eligibleForReferralEntry = eligible ?: false,
                    referralCode = code,
                    referralStats = stats
                )
            }
            // The mask is passed after the three fields and is followed by the marker, which
            // matches the constructor's parameter list.
            val localConstructor: Constructor<ReferralStatus> =
                constructorRef ?: ReferralStatus::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    NetworkReferralCode::class.java,
                    ReferralStats::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // For example, {"referralCode":null} leaves mask = -1. Eligibility then comes from the
            // declared default false, and the false in eligible is ignored.
            localConstructor.newInstance(eligible, code, stats, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eligibleForReferralEntry")
        eligibilityAdapter.toJson(writer, value.eligibleForReferralEntry)
        writer.name("referralCode")
        referralCodeAdapter.toJson(writer, value.referralCode)
        writer.name("referralStats")
        referralStatsAdapter.toJson(writer, value.referralStats)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReferralStatus").append(')')
    }
}
