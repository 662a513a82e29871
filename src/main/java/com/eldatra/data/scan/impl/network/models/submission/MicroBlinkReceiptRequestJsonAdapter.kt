/*
 * Converts MicroBlinkReceiptRequest objects to and from JSON objects with Moshi. Each field is
 * handed to a per-type child adapter, and these adapters are fetched once from the Moshi instance
 * when this adapter is built. Reading matches keys against a fixed option table and collects the
 * values in local variables. It then builds the request either by a direct constructor call or,
 * when blurryImages was absent, through a cached reflective constructor that lets the class supply
 * its default. Writing emits every field under the same key names, in the same order as the option
 * table. The only mutable state is that cached constructor.
 */
package com.eldatra.data.scan.impl.network.models.submission

import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MicroBlinkReceiptRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MicroBlinkReceiptRequest>() {
  /**
   * Key order matters here: selectName returns the position of the matched key, and the when
   * branches 0 through 38 in fromJson depend on that position. Inserting or reordering a key must
   * be mirrored there. The key transactionid is all lower case while the property is
   * transactionId, and toJson writes the same lower-case key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fetchReceiptId",
      "blinkReceiptId", "products", "total", "subtotal", "taxes", "receiptDate", "receiptTime",
      "storeNumber", "storeName", "subMerchant", "mallName", "storeAddress", "storeCity",
      "storeState", "storeZip", "storePhone", "cashierId", "transactionid", "registerId", "taxId",
      "ocrConfidence", "retailerId", "longTransactionId", "last4cc", "foundTopEdge",
      "foundBottomEdge", "subtotalMatches", "productsPendingLookup", "isDuplicate",
      "duplicateBlinkReceiptId", "merchantSource", "paymentMethods", "coupons", "userAddedStore",
      "channel", "merchantGuess", "mbResults", "blurryImages")

  /**
   * Used only for fetchReceiptId and typed non-null, so fromJson rejects a JSON null there instead
   * of storing it.
   */
  private val fetchReceiptIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "fetchReceiptId")

  /**
   * One nullable String adapter is shared by every optional text field, not only blinkReceiptId,
   * and those fields keep a JSON null as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "blinkReceiptId")

  private val productsAdapter: JsonAdapter<List<MicroBlinkReceiptItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MicroBlinkReceiptItem::class.java),
      emptySet(), "products")

  /**
   * Boxed types (javaObjectType) let total, subtotal, taxes and ocrConfidence hold null. The Int
   * and Boolean adapters below follow the same pattern for retailerId, productsPendingLookup and
   * the flag fields.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "total")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "retailerId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "foundTopEdge")

  private val paymentMethodsAdapter: JsonAdapter<List<ReceiptPaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptPaymentMethod::class.java),
      emptySet(), "paymentMethods")

  private val couponsAdapter: JsonAdapter<List<ReceiptCoupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptCoupon::class.java),
      emptySet(), "coupons")

  private val mbResultsAdapter: JsonAdapter<FetchScanResults> =
      moshi.adapter(FetchScanResults::class.java, emptySet(), "mbResults")

  /**
   * Reads blurryImages as a set of boxed integers; unlike the other optional fields, fromJson
   * rejects a JSON null for it.
   */
  private val blurryImagesAdapter: JsonAdapter<Set<Int>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, Int::class.javaObjectType),
      emptySet(), "blurryImages")

  @Volatile
  private var constructorRef: Constructor<MicroBlinkReceiptRequest>? = null

  /**
   * Each local starts null so that an absent key stays distinguishable from one that was read.
   * Only fetchReceiptId and blurryImages get special handling after the loop; the rest go to the
   * constructor as they are.
   */
  override fun fromJson(reader: JsonReader): MicroBlinkReceiptRequest {
    var fetchReceiptId: String? = null
    var blinkReceiptId: String? = null
    var products: List<MicroBlinkReceiptItem>? = null
    var total: Float? = null
    var subtotal: Float? = null
    var taxes: Float? = null
    var receiptDate: String? = null
    var receiptTime: String? = null
    var storeNumber: String? = null
    var storeName: String? = null
    var subMerchant: String? = null
    var mallName: String? = null
    var storeAddress: String? = null
    var storeCity: String? = null
    var storeState: String? = null
    var storeZip: String? = null
    var storePhone: String? = null
    var cashierId: String? = null
    var transactionid: String? = null
    var registerId: String? = null
    var taxId: String? = null
    var ocrConfidence: Float? = null
    var retailerId: Int? = null
    var longTransactionId: String? = null
    var last4cc: String? = null
    var foundTopEdge: Boolean? = null
    var foundBottomEdge: Boolean? = null
    var subtotalMatches: Boolean? = null
    var productsPendingLookup: Int? = null
    var isDuplicate: Boolean? = null
    var duplicateBlinkReceiptId: String? = null
    var merchantSource: String? = null
    var paymentMethods: List<ReceiptPaymentMethod>? = null
    var coupons: List<ReceiptCoupon>? = null
    var userAddedStore: Boolean? = null
    var channel: String? = null
    var merchantGuess: String? = null
    var mbResults: FetchScanResults? = null
    var blurryImages: Set<Int>? = null
    // beginObject requires the next token to be a JSON object; any other token makes it throw
    // before any field is read.
    reader.beginObject()
    // Defaults mask for constructor parameters 32..38
    var mask1 = -1
    // A repeated key is not rejected: its branch runs again and the later value overwrites the
    // earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        // A present but null fetchReceiptId fails here with unexpectedNull, while an absent one
        // fails after the loop with missingProperty.
        0 -> fetchReceiptId = fetchReceiptIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fetchReceiptId", "fetchReceiptId", reader)
        1 -> {
          // JSON null is accepted and kept for this field, as it is for every branch from 1
          // through 37.
          blinkReceiptId = stringAdapter.fromJson(reader)
        }
        2 -> {
          products = productsAdapter.fromJson(reader)
        }
        3 -> {
          total = floatAdapter.fromJson(reader)
        }
        4 -> {
          subtotal = floatAdapter.fromJson(reader)
        }
        5 -> {
          taxes = floatAdapter.fromJson(reader)
        }
        6 -> {
          receiptDate = stringAdapter.fromJson(reader)
        }
        7 -> {
          receiptTime = stringAdapter.fromJson(reader)
        }
        8 -> {
          storeNumber = stringAdapter.fromJson(reader)
        }
        9 -> {
          storeName = stringAdapter.fromJson(reader)
        }
        10 -> {
          subMerchant = stringAdapter.fromJson(reader)
        }
        11 -> {
          mallName = stringAdapter.fromJson(reader)
        }
        12 -> {
          storeAddress = stringAdapter.fromJson(reader)
        }
        13 -> {
          storeCity = stringAdapter.fromJson(reader)
        }
        14 -> {
          storeState = stringAdapter.fromJson(reader)
        }
        15 -> {
          storeZip = stringAdapter.fromJson(reader)
        }
        16 -> {
          storePhone = stringAdapter.fromJson(reader)
        }
        17 -> {
          cashierId = stringAdapter.fromJson(reader)
        }
        18 -> {
          transactionid = stringAdapter.fromJson(reader)
        }
        19 -> {
          registerId = stringAdapter.fromJson(reader)
        }
        20 -> {
          taxId = stringAdapter.fromJson(reader)
        }
        21 -> {
          ocrConfidence = floatAdapter.fromJson(reader)
        }
        22 -> {
          retailerId = integerAdapter.fromJson(reader)
        }
        23 -> {
          longTransactionId = stringAdapter.fromJson(reader)
        }
        24 -> {
          last4cc = stringAdapter.fromJson(reader)
        }
        25 -> {
          foundTopEdge = booleanAdapter.fromJson(reader)
        }
        26 -> {
          foundBottomEdge = booleanAdapter.fromJson(reader)
        }
        27 -> {
          subtotalMatches = booleanAdapter.fromJson(reader)
        }
        28 -> {
          productsPendingLookup = integerAdapter.fromJson(reader)
        }
        29 -> {
          isDuplicate = booleanAdapter.fromJson(reader)
        }
        30 -> {
          duplicateBlinkReceiptId = stringAdapter.fromJson(reader)
        }
        31 -> {
          merchantSource = stringAdapter.fromJson(reader)
        }
        32 -> {
          paymentMethods = paymentMethodsAdapter.fromJson(reader)
        }
        33 -> {
          coupons = couponsAdapter.fromJson(reader)
        }
        34 -> {
          userAddedStore = booleanAdapter.fromJson(reader)
        }
        35 -> {
          channel = stringAdapter.fromJson(reader)
        }
        36 -> {
          merchantGuess = stringAdapter.fromJson(reader)
        }
        37 -> {
          mbResults = mbResultsAdapter.fromJson(reader)
        }
        38 -> {
          blurryImages = blurryImagesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("blurryImages", "blurryImages", reader)
          // Clearing bit 0x40 (bit 6, parameter 32 + 6 = 38, which is blurryImages) marks it as
          // supplied. For example, -1 and 0x40.inv() gives 0xffffffbf. A null value never reaches
          // this line because the branch throws first.
          mask1 = mask1 and 0x40.inv()
        }
      }
    }
    // endObject consumes the closing brace before construction, leaving the reader positioned
    // after this object for the caller.
    reader.endObject()
    // The mask equals 0xffffffbf only when blurryImages was read, so every argument is known and
    // the plain constructor can be called. Otherwise the key was absent and the defaults-aware
    // constructor has to fill it in.
    if (mask1 == 0xffffffbf.toInt()) {
      // The cast only restates blurryImages as non-null, which the mask check guarantees because
      // the branch that clears the bit throws on null.
      @Suppress("UNCHECKED_CAST")
      return MicroBlinkReceiptRequest(
          fetchReceiptId = fetchReceiptId ?: throw Util.missingProperty("fetchReceiptId",
              "fetchReceiptId", reader),
          blinkReceiptId = blinkReceiptId,
          products = products,
          total = total,
          subtotal = subtotal,
          taxes = taxes,
          receiptDate = receiptDate,
          receiptTime = receiptTime,
          storeNumber = storeNumber,
          storeName = storeName,
          subMerchant = subMerchant,
          mallName = mallName,
          storeAddress = storeAddress,
          storeCity = storeCity,
          storeState = storeState,
          storeZip = storeZip,
          storePhone = storePhone,
          cashierId = cashierId,
          transactionId = transactionid,
          registerId = registerId,
          taxId = taxId,
          ocrConfidence = ocrConfidence,
          retailerId = retailerId,
          longTransactionId = longTransactionId,
          last4cc = last4cc,
          foundTopEdge = foundTopEdge,
          foundBottomEdge = foundBottomEdge,
          subtotalMatches = subtotalMatches,
          productsPendingLookup = productsPendingLookup,
          isDuplicate = isDuplicate,
          duplicateBlinkReceiptId = duplicateBlinkReceiptId,
          merchantSource = merchantSource,
          paymentMethods = paymentMethods,
          coupons = coupons,
          userAddedStore = userAddedStore,
          channel = channel,
          merchantGuess = merchantGuess,
          mbResults = mbResults,
          blurryImages = blurryImages as kotlin.collections.Set<Int>
      )
    } else {
      // The parameter list mirrors Kotlin's defaults constructor: the 39 property types in
      // declaration order, then two Int masks and the DefaultConstructorMarker. If these do not
      // match the class's parameters, getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MicroBlinkReceiptRequest> = this.constructorRef ?:
          MicroBlinkReceiptRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Float::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          FetchScanResults::class.java, Set::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the looked-up constructor so later calls skip the reflective lookup.
              this.constructorRef = it }
      // Arguments follow property order, then -1 as the mask for parameters 0..31, mask1 for
      // 32..38 and a null marker. In Kotlin's defaults constructor a set bit selects the declared
      // default, which is how the unassigned blurryImages receives its value. fetchReceiptId is
      // still checked first, so a missing one throws before reflection is used.
      return localConstructor.newInstance(
          fetchReceiptId ?: throw Util.missingProperty("fetchReceiptId", "fetchReceiptId", reader),
          blinkReceiptId,
          products,
          total,
          subtotal,
          taxes,
          receiptDate,
          receiptTime,
          storeNumber,
          storeName,
          subMerchant,
          mallName,
          storeAddress,
          storeCity,
          storeState,
          storeZip,
          storePhone,
          cashierId,
          transactionid,
          registerId,
          taxId,
          ocrConfidence,
          retailerId,
          longTransactionId,
          last4cc,
          foundTopEdge,
          foundBottomEdge,
          subtotalMatches,
          productsPendingLookup,
          isDuplicate,
          duplicateBlinkReceiptId,
          merchantSource,
          paymentMethods,
          coupons,
          userAddedStore,
          channel,
          merchantGuess,
          mbResults,
          blurryImages,
          -1,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MicroBlinkReceiptRequest?) {
    // The adapter itself cannot write a null request; nullable use goes through its nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null field appears in the output
    // depends on the writer's serializeNulls setting, which this method leaves unchanged.
    writer.beginObject()
    writer.name("fetchReceiptId")
    fetchReceiptIdAdapter.toJson(writer, value.fetchReceiptId)
    writer.name("blinkReceiptId")
    stringAdapter.toJson(writer, value.blinkReceiptId)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("total")
    floatAdapter.toJson(writer, value.total)
    writer.name("subtotal")
    floatAdapter.toJson(writer, value.subtotal)
    writer.name("taxes")
    floatAdapter.toJson(writer, value.taxes)
    writer.name("receiptDate")
    stringAdapter.toJson(writer, value.receiptDate)
    writer.name("receiptTime")
    stringAdapter.toJson(writer, value.receiptTime)
    writer.name("storeNumber")
    stringAdapter.toJson(writer, value.storeNumber)
    writer.name("storeName")
    stringAdapter.toJson(writer, value.storeName)
    writer.name("subMerchant")
    stringAdapter.toJson(writer, value.subMerchant)
    writer.name("mallName")
    stringAdapter.toJson(writer, value.mallName)
    writer.name("storeAddress")
    stringAdapter.toJson(writer, value.storeAddress)
    writer.name("storeCity")
    stringAdapter.toJson(writer, value.storeCity)
    writer.name("storeState")
    stringAdapter.toJson(writer, value.storeState)
    writer.name("storeZip")
    stringAdapter.toJson(writer, value.storeZip)
    writer.name("storePhone")
    stringAdapter.toJson(writer, value.storePhone)
    writer.name("cashierId")
    stringAdapter.toJson(writer, value.cashierId)
    // The lower-case key matches option index 18, so fromJson reads this output back into
    // transactionId.
    writer.name("transactionid")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("registerId")
    stringAdapter.toJson(writer, value.registerId)
    writer.name("taxId")
    stringAdapter.toJson(writer, value.taxId)
    writer.name("ocrConfidence")
    floatAdapter.toJson(writer, value.ocrConfidence)
    writer.name("retailerId")
    integerAdapter.toJson(writer, value.retailerId)
    writer.name("longTransactionId")
    stringAdapter.toJson(writer, value.longTransactionId)
    writer.name("last4cc")
    stringAdapter.toJson(writer, value.last4cc)
    writer.name("foundTopEdge")
    booleanAdapter.toJson(writer, value.foundTopEdge)
    writer.name("foundBottomEdge")
    booleanAdapter.toJson(writer, value.foundBottomEdge)
    writer.name("subtotalMatches")
    booleanAdapter.toJson(writer, value.subtotalMatches)
    writer.name("productsPendingLookup")
    integerAdapter.toJson(writer, value.productsPendingLookup)
    writer.name("isDuplicate")
    booleanAdapter.toJson(writer, value.isDuplicate)
    writer.name("duplicateBlinkReceiptId")
    stringAdapter.toJson(writer, value.duplicateBlinkReceiptId)
    writer.name("merchantSource")
    stringAdapter.toJson(writer, value.merchantSource)
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value.paymentMethods)
    writer.name("coupons")
    couponsAdapter.toJson(writer, value.coupons)
    writer.name("userAddedStore")
    booleanAdapter.toJson(writer, value.userAddedStore)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("merchantGuess")
    stringAdapter.toJson(writer, value.merchantGuess)
    writer.name("mbResults")
    mbResultsAdapter.toJson(writer, value.mbResults)
    // When a non-null blurryImages is written, reading the output back finds the key and takes the
    // direct-constructor branch of fromJson.
    writer.name("blurryImages")
    blurryImagesAdapter.toJson(writer, value.blurryImages)
    writer.endObject()
  }

  /**
   * The capacity 62 only presizes the builder; the result is the fixed adapter label.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("MicroBlinkReceiptRequest").append(')') }
}
