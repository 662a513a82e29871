/*
 * Converts NetworkGiftCardRedemption to and from JSON objects with Moshi, passing each field to a
 * child adapter taken from the Moshi instance at construction. fromJson collects the ten known
 * keys into local nullable variables and skips unknown keys. It then builds the object either
 * directly or through the defaults constructor, chosen by a bitmask that records whether
 * description and legal were present. toJson writes all ten names in a fixed order. The only
 * mutable state is the cached constructor reference, filled on the first read that needs it.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class NetworkGiftCardRedemptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGiftCardRedemption>() {
  /**
   * Key positions here are the indices selectName returns, so the order must match the when
   * branches in fromJson: id is 0 and processStateDetails is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "redemptionDate", "title",
      "description", "legal", "listImage", "detailedImage", "redemptionOptionLabel", "denomination",
      "processStateDetails")

  /**
   * Reused for every non-null String field: id, title and redemptionOptionLabel.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val redemptionDateAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "redemptionDate")

  /**
   * Nullable String adapter shared by description and legal, the two fields that may be null and
   * that have constructor defaults.
   */
  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Shared by listImage and detailedImage.
   */
  private val imageAdapter: JsonAdapter<NetworkImage> =
      moshi.adapter(NetworkImage::class.java, emptySet(), "listImage")

  private val denominationAdapter: JsonAdapter<NetworkGiftCardDenomination> =
      moshi.adapter(NetworkGiftCardDenomination::class.java, emptySet(), "denomination")

  private val processStateDetailsAdapter: JsonAdapter<NetworkProcessStateDetails> =
      moshi.adapter(NetworkProcessStateDetails::class.java, emptySet(), "processStateDetails")

  @Volatile
  private var constructorRef: Constructor<NetworkGiftCardRedemption>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NetworkGiftCardRedemption)"

  override fun fromJson(reader: JsonReader): NetworkGiftCardRedemption {
    var id: String? = null
    var redemptionDate: LocalDateTime? = null
    var title: String? = null
    var description: String? = null
    var legal: String? = null
    var listImage: NetworkImage? = null
    var detailedImage: NetworkImage? = null
    var redemptionOptionLabel: String? = null
    var denomination: NetworkGiftCardDenomination? = null
    var processStateDetails: NetworkProcessStateDetails? = null
    // Starts with every bit set. Clearing bit 3 marks description as present and clearing bit 4
    // marks legal as present, matching those parameters' positions in the constructor. A bit that
    // stays set tells the defaults constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values; a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once with unexpectedNull; an absent key is
        // caught after endObject by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> redemptionDate = redemptionDateAdapter.fromJson(reader) ?: throw unexpectedNull(
            "redemptionDate", "redemptionDate", reader)
        2 -> title = idAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        3 -> {
          description = descriptionAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          legal = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> listImage = imageAdapter.fromJson(reader) ?: throw unexpectedNull("listImage",
            "listImage", reader)
        6 -> detailedImage = imageAdapter.fromJson(reader) ?: throw unexpectedNull("detailedImage",
            "detailedImage", reader)
        7 -> redemptionOptionLabel = idAdapter.fromJson(reader) ?: throw unexpectedNull(
            "redemptionOptionLabel", "redemptionOptionLabel", reader)
        8 -> denomination = denominationAdapter.fromJson(reader) ?: throw unexpectedNull(
            "denomination", "denomination", reader)
        9 -> processStateDetails = processStateDetailsAdapter.fromJson(reader) ?: throw unexpectedNull("processStateDetails", "processStateDetails", reader)
      }
    }
    reader.endObject()
    // Both description and legal were present, so no defaults are needed. Example: if only
    // description was present, mask0 stays at 0xfffffff7, bit 4 is still set, and the reflective
    // path supplies legal's default.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkGiftCardRedemption(
        id = id ?: throw missingProperty("id", "id", reader),
        redemptionDate = redemptionDate ?: throw missingProperty("redemptionDate",
            "redemptionDate", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        description = description,
        legal = legal,
        listImage = listImage ?: throw missingProperty("listImage", "listImage", reader),
        detailedImage = detailedImage ?: throw missingProperty("detailedImage", "detailedImage",
            reader),
        redemptionOptionLabel = redemptionOptionLabel ?: throw missingProperty(
            "redemptionOptionLabel", "redemptionOptionLabel", reader),
        denomination = denomination ?: throw missingProperty("denomination", "denomination",
            reader),
        processStateDetails = processStateDetails ?: throw missingProperty("processStateDetails",
            "processStateDetails", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkGiftCardRedemption> = this.constructorRef ?:
          NetworkGiftCardRedemption::class.java.getDeclaredConstructor(String::class.java,
              LocalDateTime::class.java, String::class.java, String::class.java, String::class.java,
              NetworkImage::class.java, NetworkImage::class.java, String::class.java,
              NetworkGiftCardDenomination::class.java, NetworkProcessStateDetails::class.java,
              Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so later reads skip reflection.
            this.constructorRef = it
          }
      // Arguments follow the parameter order, then the bitmask and a null for the trailing marker
      // parameter; required fields still throw missingProperty before the call.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          redemptionDate ?: throw missingProperty("redemptionDate", "redemptionDate", reader),
          title ?: throw missingProperty("title", "title", reader),
          description,
          legal,
          listImage ?: throw missingProperty("listImage", "listImage", reader),
          detailedImage ?: throw missingProperty("detailedImage", "detailedImage", reader),
          redemptionOptionLabel ?: throw missingProperty("redemptionOptionLabel",
              "redemptionOptionLabel", reader),
          denomination ?: throw missingProperty("denomination", "denomination", reader),
          processStateDetails ?: throw missingProperty("processStateDetails",
              "processStateDetails", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Requires a non-null value; every field is written through the same child adapters that
   * fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: NetworkGiftCardRedemption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("redemptionDate")
    redemptionDateAdapter.toJson(writer, value.redemptionDate)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("legal")
    descriptionAdapter.toJson(writer, value.legal)
    writer.name("listImage")
    imageAdapter.toJson(writer, value.listImage)
    writer.name("detailedImage")
    imageAdapter.toJson(writer, value.detailedImage)
    writer.name("redemptionOptionLabel")
    idAdapter.toJson(writer, value.redemptionOptionLabel)
    writer.name("denomination")
    denominationAdapter.toJson(writer, value.denomination)
    writer.name("processStateDetails")
    processStateDetailsAdapter.toJson(writer, value.processStateDetails)
    writer.endObject()
  }
}
