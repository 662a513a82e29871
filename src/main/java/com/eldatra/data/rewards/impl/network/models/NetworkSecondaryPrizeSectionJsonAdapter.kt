/*
 * Converts a NetworkSecondaryPrizeSection to and from a JSON object with the keys prize and
 * winners. Each value is handed to an adapter that is taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order, then builds the object after endObject, so
 * both keys must be present and non-null. toJson writes them back in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkSecondaryPrizeSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSecondaryPrizeSection>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it: 0 is prize and 1 is winners.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prize", "winners")

    private val prizeAdapter: JsonAdapter<NetworkPrize> = moshi.adapter(NetworkPrize::class.java, emptySet(), "prize")
    /**
     * The adapter is requested with a parameterized List type because winners is a list of
     * NetworkSecondaryPrizeWinner.
     */
    private val winnersAdapter: JsonAdapter<List<NetworkSecondaryPrizeWinner>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkSecondaryPrizeWinner::class.java), emptySet(), "winners"
    )

    override fun fromJson(reader: JsonReader): NetworkSecondaryPrizeSection {
        var prize: NetworkPrize? = null
        var winners: List<NetworkSecondaryPrizeWinner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prize = prizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prize", "prize", reader)
                }
                1 -> {
                    winners = winnersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winners", "winners", reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSecondaryPrizeSection(
            prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
            winners = winners ?: throw Util.missingProperty("winners", "winners", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSecondaryPrizeSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prize")
        prizeAdapter.toJson(writer, value.prize)
        writer.name("winners")
        winnersAdapter.toJson(writer, value.winners)
        writer.endObject()
    }

    /**
     * Capacity 50 is the exact length of the result: 21 characters of prefix, 28 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("NetworkSecondaryPrizeSection").append(')') }
}
