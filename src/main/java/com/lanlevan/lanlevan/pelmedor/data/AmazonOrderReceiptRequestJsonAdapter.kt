/*
 * Converts JSON objects to AmazonOrderReceiptRequest and back using Moshi. fromJson matches each
 * name to its index in options, reads the value through a delegate adapter for its type, and skips
 * unknown names. Absent userId and fetchUuid are tracked as bits in mask0, so Kotlin parameter
 * defaults can fill them in. When both are present, the primary constructor is called directly.
 * Otherwise a constructor that takes the mask is looked up by reflection once and kept in
 * constructorRef. toJson writes all seven names in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.lanlevan.lanlevan.pelmedor.fragments.GalsavexRetailerEnum
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmazonOrderReceiptRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmazonOrderReceiptRequest>() {
  /**
   * The position of each name here must match the branch numbers in fromJson, because selectName
   * returns that index, or -1 for a name that is not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retailer", "orderId",
      "productInfo", "userId", "fetchUuid", "invoiceHtml", "detailsHtml")

  private val retailerAdapter: JsonAdapter<GalsavexRetailerEnum> =
      moshi.adapter(GalsavexRetailerEnum::class.java, emptySet(), "retailer")

  /**
   * This non-null String adapter is shared by every String property, not only orderId; a JSON null
   * read through it comes back as null, which each caller turns into unexpectedNull.
   */
  private val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  // The qualifier annotations are read reflectively from this field by its name.
  @field:MutableListAmazonProductRequestInfo
  private val mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter:
      JsonAdapter<MutableList<AmazonProductRequestInfo>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      AmazonProductRequestInfo::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter"),
      "productInfo")

  /**
   * The constructor is looked up on first need and then reused; two threads racing may each look
   * it up, and the result stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<AmazonOrderReceiptRequest>? = null

  /**
   * The capacity 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for the
   * type name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AmazonOrderReceiptRequest").append(')') }

  override fun fromJson(reader: JsonReader): AmazonOrderReceiptRequest {
    var retailer: GalsavexRetailerEnum? = null
    var orderId: String? = null
    var productInfo: MutableList<AmazonProductRequestInfo>? = null
    var userId: String? = null
    var fetchUuid: String? = null
    var invoiceHtml: String? = null
    var detailsHtml: String? = null
    // Starts with every bit set; reading userId clears bit 3 and reading fetchUuid clears bit 4,
    // matching their zero-based constructor parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          retailer = retailerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailer",
              "retailer", reader)
        }
        1 -> {
          orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
        }
        2 -> {
          productInfo =
              mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productInfo", "productInfo", reader)
        }
        3 -> {
          userId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          // Clearing this bit tells the defaults constructor to use the supplied userId instead of
          // its default.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          fetchUuid = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fetchUuid",
              "fetchUuid", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          invoiceHtml = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceHtml",
              "invoiceHtml", reader)
        }
        6 -> {
          detailsHtml = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsHtml",
              "detailsHtml", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so this branch runs only when both userId and
    // fetchUuid were read, which makes the casts below non-null.
    if (mask0 == 0xFFFFFFE7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AmazonOrderReceiptRequest(
        retailer = retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        productInfo = productInfo ?: throw Util.missingProperty("productInfo", "productInfo",
            reader),
        userId = userId as String,
        fetchUuid = fetchUuid as String,
        invoiceHtml = invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml",
            reader),
        detailsHtml = detailsHtml ?: throw Util.missingProperty("detailsHtml", "detailsHtml",
            reader)
      )
    } else {
      // Example: JSON with userId but no fetchUuid leaves mask0 at 0xFFFFFFF7, so this path passes
      // a null fetchUuid with bit 4 set and the constructor applies its default.
      val localConstructor: Constructor<AmazonOrderReceiptRequest> =
          this.constructorRef ?:
              AmazonOrderReceiptRequest::class.java.getDeclaredConstructor(
                  GalsavexRetailerEnum::class.java, String::class.java, List::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      return localConstructor.newInstance(
          retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          productInfo ?: throw Util.missingProperty("productInfo", "productInfo", reader),
          userId,
          fetchUuid,
          invoiceHtml ?: throw Util.missingProperty("invoiceHtml", "invoiceHtml", reader),
          detailsHtml ?: throw Util.missingProperty("detailsHtml", "detailsHtml", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including userId and fetchUuid, so the output always contains all
   * seven names even if the input JSON omitted some.
   */
  override fun toJson(writer: JsonWriter, value_: AmazonOrderReceiptRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retailer")
    retailerAdapter.toJson(writer, value_.retailer)
    writer.name("orderId")
    orderIdAdapter.toJson(writer, value_.orderId)
    writer.name("productInfo")
    mutableListOfAmazonProductRequestInfoAtMutableListAmazonProductRequestInfoAdapter.toJson(writer,
        value_.productInfo)
    writer.name("userId")
    orderIdAdapter.toJson(writer, value_.userId)
    writer.name("fetchUuid")
    orderIdAdapter.toJson(writer, value_.fetchUuid)
    writer.name("invoiceHtml")
    orderIdAdapter.toJson(writer, value_.invoiceHtml)
    writer.name("detailsHtml")
    orderIdAdapter.toJson(writer, value_.detailsHtml)
    writer.endObject()
  }
}
