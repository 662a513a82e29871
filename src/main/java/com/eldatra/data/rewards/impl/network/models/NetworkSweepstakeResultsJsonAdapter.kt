/*
 * Converts NetworkSweepstakeResults to and from a JSON object with Moshi. The constructor resolves
 * one delegate adapter per value type, and fromJson and toJson route each property through them.
 * Reading stores each recognised key in a local nullable variable and builds the object only after
 * the closing brace. A required key that is absent fails at construction, while one present with
 * JSON null fails at once. Writing hands all seven properties to their adapters in a fixed key
 * order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkSweepstakeResultsJsonAdapter(moshi: Moshi) :
  JsonAdapter<NetworkSweepstakeResults>() {
  /**
   * selectName returns the position of the matched key, so id is 0 through runnerUpPrizes at 6.
   * The when branches in fromJson rely on this order, so change both together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "id",
      "title",
      "resultsDate",
      "headerImage",
      "banner",
      "grandPrize",
      "runnerUpPrizes",
    )

  /**
   * Serves both id and title, although it is resolved under the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "id",
  )

  private val announcementDateAdapter: JsonAdapter<NetworkAnnouncementDate> =
    moshi.adapter(NetworkAnnouncementDate::class.java, emptySet(), "resultsDate")

  private val imageAdapter: JsonAdapter<NetworkImage> =
    moshi.adapter(NetworkImage::class.java, emptySet(), "headerImage")

  private val bannerAdapter: JsonAdapter<NetworkBanner> =
    moshi.adapter(NetworkBanner::class.java, emptySet(), "banner")

  private val sweepstakeWinnerSectionAdapter: JsonAdapter<NetworkGrandPrizeSection> =
    moshi.adapter(NetworkGrandPrizeSection::class.java, emptySet(), "grandPrize")

  private val listOfSweepstakeRunnerUpWinnersSectionAdapter:
          JsonAdapter<List<NetworkSecondaryPrizeSection>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        NetworkSecondaryPrizeSection::class.java,
      ),
      emptySet(),
      "runnerUpPrizes",
    )

  /**
   * A key seen twice keeps its last value, because each branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): NetworkSweepstakeResults {
    var id: String? = null
    var title: String? = null
    var resultsDate: NetworkAnnouncementDate? = null
    var headerImage: NetworkImage? = null
    var banner: NetworkBanner? = null
    var grandPrize: NetworkGrandPrizeSection? = null
    var runnerUpPrizes: List<NetworkSecondaryPrizeSection>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here, naming the key and the reader path, instead
        // of waiting for the missing-property check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "id",
          reader,
        )

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title",
          "title",
          reader,
        )

        2 -> resultsDate = announcementDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "resultsDate",
          "resultsDate",
          reader,
        )

        // headerImage and banner are optional. They have no null check, and they stay null when
        // their key never appears.
        3 -> headerImage = imageAdapter.fromJson(reader)

        4 -> banner = bannerAdapter.fromJson(reader)

        5 -> grandPrize =
          sweepstakeWinnerSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "grandPrize",
            "grandPrize",
            reader,
          )

        6 -> runnerUpPrizes =
          listOfSweepstakeRunnerUpWinnersSectionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("runnerUpPrizes", "runnerUpPrizes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Arguments are checked in the order written. For example, an object holding only id and title
    // fails at resultsDate, the first required property still null.
    return NetworkSweepstakeResults(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      resultsDate = resultsDate ?: throw Util.missingProperty(
        "resultsDate",
        "resultsDate",
        reader,
      ),
      headerImage = headerImage,
      banner = banner,
      grandPrize = grandPrize ?: throw Util.missingProperty(
        "grandPrize",
        "grandPrize",
        reader,
      ),
      runnerUpPrizes = runnerUpPrizes ?: throw Util.missingProperty(
        "runnerUpPrizes",
        "runnerUpPrizes",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkSweepstakeResults?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("resultsDate")
    announcementDateAdapter.toJson(writer, value_.resultsDate)
    writer.name("headerImage")
    imageAdapter.toJson(writer, value_.headerImage)
    writer.name("banner")
    bannerAdapter.toJson(writer, value_.banner)
    writer.name("grandPrize")
    sweepstakeWinnerSectionAdapter.toJson(writer, value_.grandPrize)
    writer.name("runnerUpPrizes")
    listOfSweepstakeRunnerUpWinnersSectionAdapter.toJson(writer, value_.runnerUpPrizes)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 24 of
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("NetworkSweepstakeResults").append(')')
  }
}
