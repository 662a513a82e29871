/*
 * Converts CreateReceiptRequest to and from JSON while honoring the Kotlin default values of its
 * optional parameters. While reading, each optional key found clears its bit in a mask that starts
 * with every bit set; if all four optional keys appeared the constructor is called directly,
 * otherwise the synthetic defaults constructor is found by reflection, cached, and handed the mask
 * so it fills in defaults for the missing ones. Writing passes all five properties in a fixed
 * order.
 */
package com.lanlevan.lanlevan.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor

class CreateReceiptRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateReceiptRequest>() {
  val options: JsonReader.Options = JsonReader.Options.of("userId", "receiptId",
      "receiptProcessor", "digitalReceipt", "digitalReceiptId")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Shared by receiptId and digitalReceiptId, which are both nullable strings.
   */
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "receiptId")

  val nullableReceiptProcessorAdapter: JsonAdapter<ReceiptProcessor?> =
      moshi.adapter(ReceiptProcessor::class.java, emptySet(), "receiptProcessor")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "digitalReceipt")

  /**
   * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
   * may each perform the lookup.
   */
  @Volatile
  var constructorRef: Constructor<CreateReceiptRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateReceiptRequest")
              .append(')')
  }

  override fun fromJson(reader: JsonReader): CreateReceiptRequest {
    // Starts false so the constructor argument is well-typed even when the key is absent; the
    // mask, not this value, decides whether the default applies.
    var digitalReceipt: Boolean = false
    // Bits 1 to 4 stand for receiptId, receiptProcessor, digitalReceipt and digitalReceiptId; -1
    // means every default is still wanted, and bit 0 is never cleared because userId has no
    // default.
    var mask0 = -1
    var userId: String? = null
    var receiptId: String? = null
    var receiptProcessor: ReceiptProcessor? = null
    var digitalReceiptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        1 -> {
          receiptId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          receiptProcessor = nullableReceiptProcessorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // digitalReceipt is a non-null Boolean, so a JSON null is rejected instead of falling
          // back to false.
          digitalReceipt = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("digitalReceipt", "digitalReceipt", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          digitalReceiptId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, so equality means every optional key was present;
    // reading only userId and digitalReceipt leaves 0xfffffff7, which takes the reflective path
    // and defaults the other three to null.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return CreateReceiptRequest(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          receiptId = receiptId,
          receiptProcessor = receiptProcessor,
          digitalReceipt = digitalReceipt,
          digitalReceiptId = digitalReceiptId
      )
    }

    // Reflectively invoke the synthetic defaults constructor, which will apply the provided
    // defaults for masked arguments. The mask and synthetic null-typed argument are required for
    // the invocation. We look up the constructor lazily here to minimize the use of reflective
    // elements.
    @Suppress("UNCHECKED_CAST")
    return (this.constructorRef ?: run {
      // The parameter types list the five properties followed by the int mask and the marker type;
      // any mismatch would make getDeclaredConstructor throw NoSuchMethodException.
      return@run CreateReceiptRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ReceiptProcessor::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    }).newInstance(userId ?: throw Util.missingProperty("userId", "userId", reader), receiptId,
        receiptProcessor, digitalReceipt, digitalReceiptId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CreateReceiptRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("receiptId")
    nullableStringAdapter.toJson(writer, value.receiptId)
    writer.name("receiptProcessor")
    nullableReceiptProcessorAdapter.toJson(writer, value.receiptProcessor)
    writer.name("digitalReceipt")
    booleanAdapter.toJson(writer, value.digitalReceipt)
    writer.name("digitalReceiptId")
    nullableStringAdapter.toJson(writer, value.digitalReceiptId)
    writer.endObject()
  }
}
