/*
 * Converts coupon responses between JSON objects and RalraNorCouponResponse with Moshi, mapping
 * snake_case keys such as group_number, pharm_phone and rxbin onto the Kotlin properties. Reading
 * puts each key's value into a local nullable holder and builds the object only after the JSON
 * object closes. Writing emits every key in a fixed order. Both directions pass the values to one
 * String adapter and one Double adapter, taken from the Moshi instance when the adapter is built.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes RalraNorCouponResponse; all seven properties are required and non-null, so a
 * missing key or a JSON null fails instead of producing a partial object.
 */
class RalraNorCouponResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalraNorCouponResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; note that the key phone feeds customerServicePhone, not pharmacyPhone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_number",
      "member_id", "pharm_phone", "phone", "rxbin", "rxpcn", "price")

  /**
   * One adapter serves all six String properties even though the lookup names groupNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupNumber")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  /**
   * A key present with JSON null fails at once through unexpectedNull, while a key never seen
   * fails after the loop through missingProperty; a repeated key overwrites the earlier value, so
   * the last one wins.
   */
  override fun fromJson(reader: JsonReader): RalraNorCouponResponse {
    var groupNumber: String? = null
    var memberId: String? = null
    var pharmacyPhone: String? = null
    var customerServicePhone: String? = null
    var rxBin: String? = null
    var rxPcn: String? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("groupNumber", "group_number", reader)
        }
        1 -> {
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "member_id", reader)
        }
        2 -> {
          pharmacyPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyPhone",
              "pharm_phone", reader)
        }
        3 -> {
          customerServicePhone = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customerServicePhone", "phone", reader)
        }
        4 -> {
          rxBin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxBin", "rxbin",
              reader)
        }
        5 -> {
          rxPcn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxPcn", "rxpcn",
              reader)
        }
        6 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only group_number gets through the loop but throws here on
    // member_id, the first unset holder checked.
    return RalraNorCouponResponse(
      groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "group_number", reader),
      memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
      pharmacyPhone = pharmacyPhone ?: throw Util.missingProperty("pharmacyPhone", "pharm_phone",
          reader),
      customerServicePhone = customerServicePhone ?: throw Util.missingProperty("customerServicePhone",
          "phone", reader),
      rxBin = rxBin ?: throw Util.missingProperty("rxBin", "rxbin", reader),
      rxPcn = rxPcn ?: throw Util.missingProperty("rxPcn", "rxpcn", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * Writes all seven keys in the order of options, whatever order the input JSON used.
   */
  override fun toJson(writer: JsonWriter, value: RalraNorCouponResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("group_number")
    stringAdapter.toJson(writer, value.groupNumber)

    writer.name("member_id")
    stringAdapter.toJson(writer, value.memberId)

    writer.name("pharm_phone")
    stringAdapter.toJson(writer, value.pharmacyPhone)

    writer.name("phone")
    stringAdapter.toJson(writer, value.customerServicePhone)

    writer.name("rxbin")
    stringAdapter.toJson(writer, value.rxBin)

    writer.name("rxpcn")
    stringAdapter.toJson(writer, value.rxPcn)

    writer.name("price")
    doubleAdapter.toJson(writer, value.price)

    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(RalraNorCouponResponse)") }
}
