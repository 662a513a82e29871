/*
 * Reads and writes NetworkNearbyRetailerDetails as a JSON object through Moshi. Each property gets
 * a sub-adapter, built once from the Moshi instance. fromJson matches incoming names by their
 * position in options, collects values into local nullable variables, and builds the object only
 * after the closing brace. The three string fields are mandatory and the other five stay null when
 * absent. toJson writes the properties in a fixed order.
 */
package com.eldatra.belvino.impl.network.model

import com.eldatra.belvino.api.model.BrandId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkNearbyRetailerDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkNearbyRetailerDetails>() {
  /**
   * The index of each name here is the number selectName returns, so the when branches in fromJson
   * rely on this order and must be renumbered if it changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retailerId", "retailerName",
      "retailerDisplayName", "retailerLogo", "offers", "brands", "nearestLocation",
      "nearbyLocationsCount")

  /**
   * Shared by retailerId, retailerName and retailerDisplayName, which are all decoded as plain
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "retailerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "retailerLogo")

  /**
   * A list needs a parameterized Type so that Moshi can choose the element adapter for
   * RetailerOfferId.
   */
  private val offersAdapter: JsonAdapter<List<RetailerOfferId>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, RetailerOfferId::class.java),
    emptySet(), "offers")

  /**
   * Each brands element is decoded as a BrandId, which is an object like {"brandId": "b1"} rather
   * than a bare string.
   */
  private val brandsAdapter: JsonAdapter<List<BrandId>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, BrandId::class.java),
    emptySet(), "brands")

  private val nearestLocationAdapter: JsonAdapter<NetworkNearestLocation?> =
      moshi.adapter(NetworkNearestLocation::class.java, emptySet(), "nearestLocation")

  /**
   * javaObjectType asks for the boxed Integer adapter, so the count can be null instead of being
   * limited to a primitive int.
   */
  private val nearbyLocationsCountAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(), "nearbyLocationsCount")

  override fun fromJson(reader: JsonReader): NetworkNearbyRetailerDetails {
    var retailerId: String? = null
    var retailerName: String? = null
    var retailerDisplayName: String? = null
    var retailerLogo: String? = null
    var offers: List<RetailerOfferId>? = null
    var brands: List<BrandId>? = null
    var nearestLocation: NetworkNearestLocation? = null
    var nearbyLocationsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A required name whose value is JSON null throws at once. A name that never appears
            // is caught later by missingProperty.
            retailerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerId",
                "retailerId", reader)
        }
        1 -> {
            retailerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerName",
                "retailerName", reader)
        }
        2 -> {
            retailerDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerDisplayName",
                "retailerDisplayName", reader)
        }
        // Optional fields take whatever their adapter returns, including null. A repeated name
        // overwrites the earlier value.
        3 -> retailerLogo = nullableStringAdapter.fromJson(reader)
        4 -> offers = offersAdapter.fromJson(reader)
        5 -> brands = brandsAdapter.fromJson(reader)
        6 -> nearestLocation = nearestLocationAdapter.fromJson(reader)
        7 -> nearbyLocationsCount = nearbyLocationsCountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"retailerId":"r1","retailerName":"A","retailerDisplayName":"A"} yields an object
    // whose five optional fields are null. Leaving out retailerName instead throws from
    // missingProperty.
    return NetworkNearbyRetailerDetails(
        retailerId = retailerId ?: throw Util.missingProperty("retailerId", "retailerId", reader),
        retailerName = retailerName ?: throw Util.missingProperty("retailerName", "retailerName",
            reader),
        retailerDisplayName = retailerDisplayName ?: throw
            Util.missingProperty("retailerDisplayName", "retailerDisplayName", reader),
        retailerLogo = retailerLogo,
        offers = offers,
        brands = brands,
        nearestLocation = nearestLocation,
        nearbyLocationsCount = nearbyLocationsCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkNearbyRetailerDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retailerId")
    stringAdapter.toJson(writer, value_.retailerId)
    writer.name("retailerName")
    stringAdapter.toJson(writer, value_.retailerName)
    writer.name("retailerDisplayName")
    stringAdapter.toJson(writer, value_.retailerDisplayName)
    writer.name("retailerLogo")
    nullableStringAdapter.toJson(writer, value_.retailerLogo)
    writer.name("offers")
    offersAdapter.toJson(writer, value_.offers)
    writer.name("brands")
    brandsAdapter.toJson(writer, value_.brands)
    writer.name("nearestLocation")
    nearestLocationAdapter.toJson(writer, value_.nearestLocation)
    writer.name("nearbyLocationsCount")
    nearbyLocationsCountAdapter.toJson(writer, value_.nearbyLocationsCount)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact length: 21 characters of prefix, 28 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NetworkNearbyRetailerDetails").append(')') }
}
