/*
 * Converts a JSON object to and from a RalraNorSearchPricesResponse using Moshi. Reading walks the
 * object once. Each key is matched by index against a fixed name table, its value goes to a
 * per-type adapter, and results wait in nullable locals until the object closes, when all eight
 * must be present to build the response. Writing emits the same eight keys, in table order,
 * through the same adapters.
 */
package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.lanlevan.lanlevan.ralranor.models.druginfo.EquivalentDrugs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RalraNorSearchPricesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RalraNorSearchPricesResponse>() {
  /**
   * The order here fixes the indices 0 to 7 that fromJson dispatches on, so inserting a name
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dosage", "equivalent_drugs",
      "form", "manufacturer_type", "name", "prices", "user_quantity",
      "prescription_details_display")

  /**
   * One string adapter serves dosage, form, manufacturer_type, name and
   * prescription_details_display.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "dosage")

  private val equivalentDrugsAdapter: JsonAdapter<EquivalentDrugs> =
      moshi.adapter<EquivalentDrugs>(EquivalentDrugs::class.java, emptySet(), "equivalentDrugs")

  /**
   * The parameterized type lets Moshi build a list adapter that reads each element as
   * RalraNorCouponPrice.
   */
  private val couponPricesAdapter: JsonAdapter<List<RalraNorCouponPrice>> =
      moshi.adapter<List<RalraNorCouponPrice>>(Types.newParameterizedType(List::class.java,
      RalraNorCouponPrice::class.java), emptySet(), "couponPrices")

  /**
   * Since the target is Double, a JSON number such as 2 is read as 2.0.
   */
  private val quantityAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "quantity")

  public override fun fromJson(reader: JsonReader): RalraNorSearchPricesResponse {
    var dosage: String? = null
    var equivalentDrugs: EquivalentDrugs? = null
    var form: String? = null
    var manufacturerType: String? = null
    var name: String? = null
    var couponPrices: List<RalraNorCouponPrice>? = null
    var quantity: Double? = null
    var drugInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once through Util.unexpectedNull, rather than being
        // caught later as a missing key. A key that appears twice keeps its last value.
        0 -> dosage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dosage",
            "dosage", reader)
        1 -> equivalentDrugs = equivalentDrugsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("equivalentDrugs", "equivalent_drugs", reader)
        2 -> form = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("form", "form",
            reader)
        3 -> manufacturerType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("manufacturerType", "manufacturer_type", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> couponPrices = couponPricesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("couponPrices", "prices", reader)
        6 -> quantity = quantityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "user_quantity", reader)
        7 -> drugInfo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("drugInfo", "prescription_details_display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Only keys absent from the options table reach this branch, and skipping their values
          // means extra server fields never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, and the first such key throws via
    // Util.missingProperty. For example, a body without user_quantity fails here even if every
    // other field parsed.
    return RalraNorSearchPricesResponse(
        dosage = dosage ?: throw Util.missingProperty("dosage", "dosage", reader),
        equivalentDrugs = equivalentDrugs ?: throw Util.missingProperty("equivalentDrugs",
            "equivalent_drugs", reader),
        form = form ?: throw Util.missingProperty("form", "form", reader),
        manufacturerType = manufacturerType ?: throw Util.missingProperty("manufacturerType",
            "manufacturer_type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        couponPrices = couponPrices ?: throw Util.missingProperty("couponPrices", "prices",
            reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "user_quantity", reader),
        drugInfo = drugInfo ?: throw Util.missingProperty("drugInfo",
            "prescription_details_display", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RalraNorSearchPricesResponse?): Unit {
    // The response itself may not be null here, but its fields are all written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dosage")
    stringAdapter.toJson(writer, value.dosage)
    writer.name("equivalent_drugs")
    equivalentDrugsAdapter.toJson(writer, value.equivalentDrugs)
    writer.name("form")
    stringAdapter.toJson(writer, value.form)
    writer.name("manufacturer_type")
    stringAdapter.toJson(writer, value.manufacturerType)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    // The JSON names prices, user_quantity and prescription_details_display differ from the
    // properties couponPrices, quantity and drugInfo, so renaming either side must keep this
    // pairing and the options table in step.
    writer.name("prices")
    couponPricesAdapter.toJson(writer, value.couponPrices)
    writer.name("user_quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("prescription_details_display")
    stringAdapter.toJson(writer, value.drugInfo)
    writer.endObject()
  }

  /**
   * The label names only the target class, which helps tell adapters apart in logs and errors.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RalraNorSearchPricesResponse").append(')') }
}
