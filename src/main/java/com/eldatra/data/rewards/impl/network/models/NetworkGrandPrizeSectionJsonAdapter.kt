/*
 * Reads and writes NetworkGrandPrizeSection as a JSON object with prize and winners keys, using a
 * NetworkPrize adapter and a List adapter built for NetworkGrandPrizeWinner elements. Both keys
 * are required and non-null, so the object is built only after the whole JSON object has been
 * consumed.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkGrandPrizeSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGrandPrizeSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prize", "winners")

  private val prizeAdapter: JsonAdapter<NetworkPrize> =
      moshi.adapter(NetworkPrize::class.java, emptySet(), "prize")

  /**
   * A parameterized List type is needed so that Moshi picks an adapter that decodes each element
   * as NetworkGrandPrizeWinner.
   */
  private val winnersAdapter: JsonAdapter<List<NetworkGrandPrizeWinner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          NetworkGrandPrizeWinner::class.java), emptySet(), "winners")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkGrandPrizeSection)"

  override fun fromJson(reader: JsonReader): NetworkGrandPrizeSection {
    var prize: NetworkPrize? = null
    var winners: List<NetworkGrandPrizeWinner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is prize and 1 is winners, following options; unknown keys return -1 and are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> prize = prizeAdapter.fromJson(reader) ?: throw unexpectedNull("prize", "prize",
            reader)
        1 -> winners = winnersAdapter.fromJson(reader) ?: throw unexpectedNull("winners", "winners",
            reader)
      }
    }
    reader.endObject()
    // Absent keys throw missingProperty here; keys given as JSON null already threw unexpectedNull
    // while reading.
    return NetworkGrandPrizeSection(
        prize = prize ?: throw missingProperty("prize", "prize", reader),
        winners = winners ?: throw missingProperty("winners", "winners", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkGrandPrizeSection?) {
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
}
