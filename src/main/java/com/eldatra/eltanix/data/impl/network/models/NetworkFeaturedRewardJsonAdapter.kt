/*
 * Reads and writes any featured reward through one polymorphic adapter keyed on the JSON field
 * type. PREVIEW selects the preview subtype and THEATER the theater subtype, and each of those is
 * handled by the adapter Moshi resolves for it. Both directions pass straight through, so this
 * class holds no state beyond that adapter.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
public class NetworkFeaturedRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkFeaturedReward>() {
  /**
   * A type label not registered here makes reading fail, because no fallback subtype is set. On
   * writing, the label goes out alongside the subtype's own keys.
   */
  private val featuredRewardAdapter: JsonAdapter<NetworkFeaturedReward> =
      PolymorphicJsonAdapterFactory.of(
          NetworkFeaturedReward::class.java,
          "type",
        )
        .withSubtype(NetworkFeaturedReward.NetworkPreview::class.java, "PREVIEW")
        .withSubtype(NetworkFeaturedReward.NetworkTheater::class.java, "THEATER")
        .create(NetworkFeaturedReward::class.java, emptySet(), moshi) as JsonAdapter<NetworkFeaturedReward>

  override fun fromJson(reader: JsonReader): NetworkFeaturedReward? =
      featuredRewardAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, `value`: NetworkFeaturedReward?) {
    featuredRewardAdapter.toJson(writer, value)
  }
}
