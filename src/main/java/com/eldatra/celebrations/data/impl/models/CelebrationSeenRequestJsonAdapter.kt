/*
 * Converts CelebrationSeenRequest to and from JSON with Moshi. fromJson walks the object once,
 * matching each key against options by index, keeping values in locals and skipping unknown keys,
 * then builds the object and throws if any required field never arrived. toJson writes the six
 * keys in a fixed order. Both directions share the two String adapters obtained from the Moshi
 * instance when the adapter is built.
 */
package com.eldatra.celebrations.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CelebrationSeenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CelebrationSeenRequest>() {

    /**
     * Key order here fixes the indexes selectName returns, so the when branches in fromJson must
     * keep the same numbering; for example "tierSlug" is index 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "celebrationSlug",
            "intendedCelebrationSlug",
            "tierSlug",
            "intendedTierSlug",
            "receiptId",
            "userId",
        )

    /**
     * Serves the four non-null fields; each caller turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "celebrationId")

    /**
     * Same String type as stringAdapter, but used where JSON null is accepted, for
     * intendedCelebrationId and tier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "intendedCelebrationId")

    override fun fromJson(reader: JsonReader): CelebrationSeenRequest {
        // A local still null after the loop means the key was absent or, for the two nullable
        // fields, explicitly null.
        var celebrationId: String? = null
        var intendedCelebrationId: String? = null
        var tier: String? = null
        var intendedTier: String? = null
        var receiptId: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched key, or -1 for a key not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, before the
                // missing-property checks after the loop.
                0 -> celebrationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "celebrationId",
                    "celebrationSlug",
                    reader,
                )

                1 -> intendedCelebrationId = nullableStringAdapter.fromJson(reader)
                2 -> tier = nullableStringAdapter.fromJson(reader)
                3 -> intendedTier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "intendedTier",
                    "intendedTierSlug",
                    reader,
                )

                4 -> receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "receiptId",
                    "receiptId",
                    reader,
                )

                5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader,
                )

                -1 -> {
                    // Unknown keys are consumed together with their value so the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field never assigned throws missingProperty naming both the Kotlin property
        // and its JSON key, for example an object without "userId".
        return CelebrationSeenRequest(
            celebrationId = celebrationId ?: throw Util.missingProperty(
                "celebrationId",
                "celebrationSlug",
                reader,
            ),
            intendedCelebrationId = intendedCelebrationId,
            tier = tier,
            intendedTier = intendedTier ?: throw Util.missingProperty(
                "intendedTier",
                "intendedTierSlug",
                reader,
            ),
            receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    /**
     * Null input is rejected; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CelebrationSeenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("celebrationSlug")
        stringAdapter.toJson(writer, value.celebrationId)

        writer.name("intendedCelebrationSlug")
        nullableStringAdapter.toJson(writer, value.intendedCelebrationId)

        writer.name("tierSlug")
        nullableStringAdapter.toJson(writer, value.tier)

        writer.name("intendedTierSlug")
        stringAdapter.toJson(writer, value.intendedTier)

        writer.name("receiptId")
        stringAdapter.toJson(writer, value.receiptId)

        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.endObject()
    }

    /**
     * 44 is only the builder's starting capacity; the text is the fixed label appended below.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("CelebrationSeenRequest").append(')')
        }
}
