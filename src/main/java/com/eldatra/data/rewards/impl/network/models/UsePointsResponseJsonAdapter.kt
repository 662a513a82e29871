/*
 * Parses and writes UsePointsResponse, the featured section plus lists of reward categories and
 * rewards, as a JSON object with Moshi. Element conversion is left to adapters resolved once from
 * the given Moshi instance, including List adapters built with Types.newParameterizedType. All
 * three properties are required. fromJson throws on a null value as soon as it is read, and on an
 * absent key after the object closes.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UsePointsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UsePointsResponse>() {
  /**
   * selectName maps featuredSection, categories and rewards to 0, 1 and 2, the indices used by the
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("featuredSection", "categories", "rewards")

  private val featuredRewardSectionAdapter: JsonAdapter<NetworkFeaturedRewardSection> =
    moshi.adapter(NetworkFeaturedRewardSection::class.java, emptySet(), "featuredSection")

  /**
   * The element type is given through a parameterized type, since List::class.java alone would
   * lose NetworkRewardCategory to erasure.
   */
  private val listOfNetworkRewardCategoryAdapter: JsonAdapter<List<NetworkRewardCategory>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        NetworkRewardCategory::class.java,
      ),
      emptySet(),
      "categories",
    )

  private val listOfNetworkRewardAdapter: JsonAdapter<List<NetworkReward>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        NetworkReward::class.java,
      ),
      emptySet(),
      "rewards",
    )

  override fun fromJson(reader: JsonReader): UsePointsResponse {
    var featuredSection: NetworkFeaturedRewardSection? = null
    var categories: List<NetworkRewardCategory>? = null
    var rewards: List<NetworkReward>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          featuredSection =
            featuredRewardSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "featuredSection",
              "featuredSection",
              reader,
            )

        // An empty array passes this check; only JSON null fails.
        1 -> categories = listOfNetworkRewardCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "categories",
          "categories",
          reader,
        )

        2 -> rewards = listOfNetworkRewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "rewards",
          "rewards",
          reader,
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys lose both name and value, so extra fields in the body do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A property still null here means its key never appeared. For example, a body with only
    // featuredSection fails naming categories.
    return UsePointsResponse(
      featuredSection =
        featuredSection
          ?: throw Util.missingProperty("featuredSection", "featuredSection", reader),
      categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
      rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UsePointsResponse?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("featuredSection")
    featuredRewardSectionAdapter.toJson(writer, value_.featuredSection)
    writer.name("categories")
    listOfNetworkRewardCategoryAdapter.toJson(writer, value_.categories)
    writer.name("rewards")
    listOfNetworkRewardAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 for the prefix, 17 for UsePointsResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("UsePointsResponse").append(')')
  }
}
