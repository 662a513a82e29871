/*
 * Reads and writes GiftCardRedemptionData as a JSON object of nine optional string fields, all
 * handled by one shared String adapter. While reading, a bitmask records which keys appeared. If
 * all nine were seen, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor, which takes the mask and a marker, is found by reflection, cached,
 * and invoked so that absent fields get their declared defaults. Explicit JSON nulls are accepted
 * and stored as given. Writing puts all nine names in a fixed order and throws on a null value
 * object.
 */
package com.eldatra.data.rewards.impl.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardRedemptionDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardRedemptionData>() {
  /**
   * The order of these keys fixes the selectName indexes 0 to 8. It must match the when branches
   * and the mask bit each branch clears.
   */
  val options = JsonReader.Options.of("webViewUrl", "securityCode",
      "securityUrl", "url", "cardNumber", "pin", "instructions", "barcode", "barcodeType")

  /**
   * One String adapter serves all nine fields; the name argument only labels it.
   */
  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "webViewUrl")

  /**
   * The reflective constructor lookup is cached after first use. If two threads race here, both do
   * the lookup and store an equivalent constructor.
   */
  @Volatile
  var constructor: Constructor<GiftCardRedemptionData>? = null

  override fun fromJson(reader: JsonReader): GiftCardRedemptionData {
    reader.beginObject()
    var webViewUrl: String? = null
    var securityCode: String? = null
    var securityUrl: String? = null
    var url: String? = null
    var cardNumber: String? = null
    var pin: String? = null
    var instructions: String? = null
    var barcode: String? = null
    var barcodeType: String? = null
    // A set bit marks a property that was absent and keeps its default value
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          webViewUrl = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks webViewUrl as present even when its JSON value was null. Each
          // later branch clears bit 1 shl its index, for example 0x20 for pin at index 5.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          securityCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          securityUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cardNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          instructions = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          barcode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          barcodeType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys were seen. If only
    // pin was missing, bit 0x20 stays set, the mask differs, and the else branch runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      GiftCardRedemptionData(
          webViewUrl = webViewUrl,
          securityCode = securityCode,
          securityUrl = securityUrl,
          url = url,
          cardNumber = cardNumber,
          pin = pin,
          instructions = instructions,
          barcode = barcode,
          barcodeType = barcodeType
      )
    } else {
      // The parameter list is nine Strings, then the int mask, then the marker class. It must
      // match the data class's properties in declared order, or getDeclaredConstructor throws.
      val localConstructor = constructor ?: GiftCardRedemptionData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructor = it
      }
      // The trailing null fills the marker parameter. Set bits in mask0 tell the constructor which
      // arguments to replace with their defaults.
      localConstructor.newInstance(webViewUrl, securityCode, securityUrl, url, cardNumber, pin,
          instructions, barcode, barcodeType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GiftCardRedemptionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in the same order as options. Null field values go through the string
    // adapter, and the writer's null handling decides how they appear.
    writer.beginObject()
    writer.name("webViewUrl")
    stringAdapter.toJson(writer, value.webViewUrl)
    writer.name("securityCode")
    stringAdapter.toJson(writer, value.securityCode)
    writer.name("securityUrl")
    stringAdapter.toJson(writer, value.securityUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("pin")
    stringAdapter.toJson(writer, value.pin)
    writer.name("instructions")
    stringAdapter.toJson(writer, value.instructions)
    writer.name("barcode")
    stringAdapter.toJson(writer, value.barcode)
    writer.name("barcodeType")
    stringAdapter.toJson(writer, value.barcodeType)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact output length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(")
    append("GiftCardRedemptionData")
    append(')')
  }
}
