/*
 * Maps NetworkProcessStateDetails to and from JSON by handing both directions to a polymorphic
 * adapter that is built once at construction. That adapter reads the "processState" label to
 * choose the subtype, and then uses Moshi's adapter for that subtype to handle the other fields.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkProcessStateDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkProcessStateDetails>() {
  /**
   * Labels map to subtypes: for example, {"processState":"PENDING_APPROVAL",...} decodes to
   * Pending. An unregistered label fails because no default value is set. The cast is needed
   * because create returns a wildcard adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val polymorphicAdapter: JsonAdapter<NetworkProcessStateDetails> =
    PolymorphicJsonAdapterFactory.of(NetworkProcessStateDetails::class.java, "processState")
    .withSubtype(NetworkProcessStateDetails.Approved::class.java, "APPROVED")
    .withSubtype(NetworkProcessStateDetails.Canceled::class.java, "CANCELED")
    .withSubtype(NetworkProcessStateDetails.Completed::class.java, "COMPLETED")
    .withSubtype(NetworkProcessStateDetails.Denied::class.java, "DENIED")
    .withSubtype(NetworkProcessStateDetails.Pending::class.java, "PENDING_APPROVAL")
    .create(NetworkProcessStateDetails::class.java, emptySet(), moshi)
        as JsonAdapter<NetworkProcessStateDetails>

  override fun fromJson(reader: JsonReader): NetworkProcessStateDetails? {
    return polymorphicAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: NetworkProcessStateDetails?) {
    polymorphicAdapter.toJson(writer, value)
  }
}
