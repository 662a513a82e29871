/*
 * Reads and writes NetworkCollection as a JSON object with Moshi. fromJson matches each key
 * against a fixed option list, decodes the value with a per-type delegate adapter and keeps it in
 * a local, skipping unknown keys. A bitmask records whether eligibleToBeFeaturedStandalone, the
 * one field with a default, was seen. That mask picks between the plain constructor and Kotlin's
 * default-argument constructor, which is looked up once by reflection and cached. toJson writes
 * all twelve fields in declaration order under the same keys fromJson reads.
 */
package com.eldatra.collections.data.impl.network.models

import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class NetworkCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCollection>() {

  /**
   * Option indices match the when branches in fromJson: index 8 is "brands" and 9 is "offers", so
   * these JSON keys differ from the property names brandIds and offerIds.
   */
  private val options = JsonReader.Options.of("id", "name", "subheading", "romanceText",
      "priority", "eligibleToBeFeaturedStandalone", "bannerImage", "cardImage", "brands", "offers",
      "carousels", "pinnedOffers")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by name, subheading and romanceText, since all three are String?.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val priorityAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

  /**
   * Uses the primitive boolean type because the property itself is a non-null Boolean.
   */
  private val eligibleToBeFeaturedStandaloneAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "eligibleToBeFeaturedStandalone")

  /**
   * Also decodes and encodes cardImage, which has the same type.
   */
  private val bannerImageAdapter: JsonAdapter<NetworkFetchGlobalizedImage?> =
      moshi.adapter(NetworkFetchGlobalizedImage::class.java, emptySet(), "bannerImage")

  /**
   * Reused for offerIds; both properties are Set<String>?.
   */
  private val brandIdsAdapter = moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java,
      String::class.java), emptySet(), "brandIds")

  private val carouselsAdapter = moshi.adapter<List<NetworkTorraRixItem>?>(Types.newParameterizedType(List::class.java,
      NetworkTorraRixItem::class.java), emptySet(), "carousels")

  private val pinnedOffersAdapter = moshi.adapter<List<NetworkPinnedOffer>?>(Types.newParameterizedType(List::class.java,
      NetworkPinnedOffer::class.java), emptySet(), "pinnedOffers")

  @Volatile
  private var constructorRef: Constructor<NetworkCollection>? = null

  override fun fromJson(reader: JsonReader): NetworkCollection {
    var id: String? = null
    var name: String? = null
    var subheading: String? = null
    var romanceText: String? = null
    var priority: Int? = null
    // The false here is only a placeholder; whether the declared default applies is decided by
    // mask0, not by this value.
    var eligibleToBeFeaturedStandalone: Boolean? = false
    var bannerImage: NetworkFetchGlobalizedImage? = null
    var cardImage: NetworkFetchGlobalizedImage? = null
    var brandIds: Set<String>? = null
    var offerIds: Set<String>? = null
    var carousels: List<NetworkTorraRixItem>? = null
    var pinnedOffers: List<NetworkPinnedOffer>? = null
    // All bits set means every defaultable parameter still takes its default; bit 5 (value 32)
    // stands for the sixth parameter, eligibleToBeFeaturedStandalone.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching key or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing id is caught only after the loop ends.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader)
        2 -> subheading = nameAdapter.fromJson(reader)
        3 -> romanceText = nameAdapter.fromJson(reader)
        4 -> priority = priorityAdapter.fromJson(reader)
        5 -> {
          eligibleToBeFeaturedStandalone =
              eligibleToBeFeaturedStandaloneAdapter.fromJson(reader) ?: throw unexpectedNull(
                  "eligibleToBeFeaturedStandalone", "eligibleToBeFeaturedStandalone", reader)
          // Clears bit 5 (-1 and -33 gives -33) to mark the value as supplied; a null read throws
          // before this line, so the mask is never changed for it.
          mask0 = mask0 and -33
        }
        6 -> bannerImage = bannerImageAdapter.fromJson(reader)
        7 -> cardImage = bannerImageAdapter.fromJson(reader)
        8 -> brandIds = brandIdsAdapter.fromJson(reader)
        9 -> offerIds = brandIdsAdapter.fromJson(reader)
        10 -> carousels = carouselsAdapter.fromJson(reader)
        11 -> pinnedOffers = pinnedOffersAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values, nested objects included, are consumed so the reader
          // stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -33 means the only defaulted parameter was supplied, so the ordinary constructor runs
    // without reflection; for example, JSON with "eligibleToBeFeaturedStandalone": true leaves
    // mask0 at -33.
    if (mask0 == -33) {
      return NetworkCollection(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name,
          subheading = subheading,
          romanceText = romanceText,
          priority = priority,
          eligibleToBeFeaturedStandalone = eligibleToBeFeaturedStandalone!!,
          bannerImage = bannerImage,
          cardImage = cardImage,
          brandIds = brandIds,
          offerIds = offerIds,
          carousels = carousels,
          pinnedOffers = pinnedOffers
      )
    } else {
      // Absent defaulted fields go through the synthetic constructor, which applies the defaults per the mask.
      val localConstructor: Constructor<NetworkCollection> = this.constructorRef ?:
          NetworkCollection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
              NetworkFetchGlobalizedImage::class.java, NetworkFetchGlobalizedImage::class.java,
              Set::class.java, Set::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the twelve properties, then the mask, where a set bit asks for that
      // parameter's default, then null for the marker; with mask -1 the placeholder false passed
      // here is replaced by the declared default false.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          name,
          subheading,
          romanceText,
          priority,
          eligibleToBeFeaturedStandalone,
          bannerImage,
          cardImage,
          brandIds,
          offerIds,
          carousels,
          pinnedOffers,
          mask0,
          null
      )
    }
  }

  /**
   * Each property is named in the same order and under the same keys that fromJson reads; a null
   * value_ itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("subheading")
    nameAdapter.toJson(writer, value_.subheading)
    writer.name("romanceText")
    nameAdapter.toJson(writer, value_.romanceText)
    writer.name("priority")
    priorityAdapter.toJson(writer, value_.priority)
    writer.name("eligibleToBeFeaturedStandalone")
    eligibleToBeFeaturedStandaloneAdapter.toJson(writer, value_.eligibleToBeFeaturedStandalone)
    writer.name("bannerImage")
    bannerImageAdapter.toJson(writer, value_.bannerImage)
    writer.name("cardImage")
    bannerImageAdapter.toJson(writer, value_.cardImage)
    writer.name("brands")
    brandIdsAdapter.toJson(writer, value_.brandIds)
    writer.name("offers")
    brandIdsAdapter.toJson(writer, value_.offerIds)
    writer.name("carousels")
    carouselsAdapter.toJson(writer, value_.carousels)
    writer.name("pinnedOffers")
    pinnedOffersAdapter.toJson(writer, value_.pinnedOffers)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("NetworkCollection").append(')')
  }
}
