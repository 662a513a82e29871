/*
 * Reads and writes a ShippingAddress as a JSON object whose twelve string fields all go through
 * one shared string adapter. fromJson walks the object once, stores each recognised key in a
 * local, and clears a bit in mask0 for the four fields the class can default: company, country,
 * phone and province. After the loop the mask picks the path. If all four were seen, the ordinary
 * constructor runs; otherwise the reflective defaults constructor is looked up once, cached in
 * constructorRef, and called with the mask. toJson writes the same twelve keys in a fixed order.
 */
package com.eldatra.data.rewards.api.legacy

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
  /**
   * Key order fixes the indices that selectName returns below, so inserting or reordering a name
   * means renumbering every when branch to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city",
      "company", "country", "country_code", "first_name", "last_name", "phone", "province",
      "province_code", "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  @Volatile
  private var constructorRef: Constructor<ShippingAddress>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingAddress").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): ShippingAddress {
    reader.beginObject()
    // One cleared bit per defaulted parameter that was read
    var mask0 = -1
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var company: String? = null
    var country: String? = null
    var countryCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var zip: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Fields with no default leave no trace in mask0, so a missing key and an explicit JSON
        // null both reach the constructor as null.
        0 -> address1 = stringAdapter.fromJson(reader)
        1 -> address2 = stringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader)
        3 -> {
          company = stringAdapter.fromJson(reader)
          // The bit number is the constructor parameter's position, which here matches the option
          // index; a JSON null still clears it, so an explicit null replaces the default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> countryCode = stringAdapter.fromJson(reader)
        6 -> firstName = stringAdapter.fromJson(reader)
        7 -> lastName = stringAdapter.fromJson(reader)
        8 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          province = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> provinceCode = stringAdapter.fromJson(reader)
        11 -> zip = stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Clearing bits 3, 4, 8 and 9 from -1 removes 8 + 16 + 256 + 512 = 792, giving -793; any other
    // value means at least one of those keys was absent.
    if (mask0 == -793) {
      // Every defaulted parameter was present, so the plain constructor is enough
      return ShippingAddress(
        address1 = address1,
        address2 = address2,
        city = city,
        company = company,
        country = country,
        countryCode = countryCode,
        shippingAddressFirstname = firstName,
        shippingAddressLastname = lastName,
        phone = phone,
        province = province,
        provinceCode = provinceCode,
        zip = zip
      )
    } else {
      // Missing values fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ShippingAddress> = this.constructorRef
          ?: ShippingAddress::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup matched twelve String parameters, an Int mask and the marker type; set bits
      // tell the constructor which parameters take their defaults, and the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
        address1,
        address2,
        city,
        company,
        country,
        countryCode,
        firstName,
        lastName,
        phone,
        province,
        provinceCode,
        zip,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    // The properties shippingAddressFirstname and shippingAddressLastname map to first_name and
    // last_name here and in options, so a key rename must change both places.
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.shippingAddressFirstname)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.shippingAddressLastname)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("province_code")
    stringAdapter.toJson(writer, value_.provinceCode)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
