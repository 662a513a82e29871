/*
 * Maps LoyaltyReceipt to and from JSON using a Moshi adapter for each property type, including
 * nested LoyaltyReceiptItem lists, LoyaltyProgram sets and Joda-Time LocalDateTime values.
 * fromJson reads names in any order and throws if receiptId is explicitly null. It records in a
 * bit mask whether receiptId appeared. When it did, the ordinary constructor is called. Otherwise
 * the Kotlin synthetic default-argument constructor is found by reflection, cached in
 * constructorRef and invoked with the mask. toJson writes all ten names in declaration order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import java.lang.reflect.Constructor
import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

/**
 * JsonAdapter for [LoyaltyReceipt]
 */
class LoyaltyReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyReceipt>() {

  @Volatile
  private var constructorRef: Constructor<LoyaltyReceipt>? = null

  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "receiptId",
      "userId",
      "loyaltyCompetitorsPresent",
      "loyaltyItemsPresent",
      "loyaltyPoints",
      "loyaltyReceiptItemList",
      "purchaseDate",
      "purchaseTime",
      "storeName",
      "status")

  /**
   * stringAdapter and nullableStringAdapter are requested identically; only receiptId's branch
   * turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "receiptId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "userId")

  /**
   * Reads a JSON array into a Set<String>, so repeated entries collapse into one.
   */
  private val nullableListOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter<Set<String>?>(Types.newParameterizedType(Set::class.java, String::class.java),
          emptySet(), "loyaltyCompetitorsPresent")

  /**
   * Each array element is converted by whatever adapter Moshi holds for LoyaltyProgram.
   */
  private val nullableListOfLoyaltyProgramsAdapter: JsonAdapter<Set<LoyaltyProgram>?> =
      moshi.adapter<Set<LoyaltyProgram>?>(Types.newParameterizedType(Set::class.java,
          LoyaltyProgram::class.java), emptySet(), "loyaltyItemsPresent")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "loyaltyPoints")

  private val nullableListOfLoyaltyReceiptItemAdapter: JsonAdapter<List<LoyaltyReceiptItem>?> =
      moshi.adapter<List<LoyaltyReceiptItem>?>(Types.newParameterizedType(List::class.java,
          LoyaltyReceiptItem::class.java), emptySet(), "loyaltyReceiptItemList")

  /**
   * Shared by purchaseDate and purchaseTime, so both are read and written in the same
   * LocalDateTime form.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "purchaseDate")

  private val nullableLoyaltyReceiptStatus: JsonAdapter<ReceiptStatus?> =
      moshi.adapter<ReceiptStatus?>(ReceiptStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): LoyaltyReceipt {
    var receiptId: String? = null
    var userId: String? = null
    var loyaltyCompetitorsPresent: Set<String>? = null
    var loyaltyItemsPresent: Set<LoyaltyProgram>? = null
    var loyaltyPoints: Double? = null
    var loyaltyReceiptItemList: List<LoyaltyReceiptItem>? = null
    var purchaseDate: LocalDateTime? = null
    var purchaseTime: LocalDateTime? = null
    var storeName: String? = null
    var status: ReceiptStatus? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null receiptId fails here with a JsonDataException that names the JSON
          // path; an absent one is not caught in this loop.
          receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId",
              "receiptId",
              reader)
          // Clears bit 0, the receiptId parameter: -1 and 0xfffffffe gives 0xfffffffe, which is -2
          // as an Int; reading the name twice leaves it unchanged.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> loyaltyCompetitorsPresent = nullableListOfStringAdapter.fromJson(reader)
        3 -> loyaltyItemsPresent = nullableListOfLoyaltyProgramsAdapter.fromJson(reader)
        4 -> loyaltyPoints = doubleAdapter.fromJson(reader)
        5 -> loyaltyReceiptItemList = nullableListOfLoyaltyReceiptItemAdapter.fromJson(reader)
        6 -> purchaseDate = nullableLocalDateTimeAdapter.fromJson(reader)
        7 -> purchaseTime = nullableLocalDateTimeAdapter.fromJson(reader)
        8 -> storeName = nullableStringAdapter.fromJson(reader)
        9 -> status = nullableLoyaltyReceiptStatus.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True exactly when receiptId was read, since no other branch touches the mask. The cast below
    // cannot fail, because bit 0 is cleared only after a non-null value is stored.
    if (mask0 == 0xfffffffe.toInt()) {
      return LoyaltyReceipt(
          receiptId = receiptId as String,
          userId = userId,
          loyaltyCompetitorsPresent = loyaltyCompetitorsPresent,
          loyaltyItemsPresent = loyaltyItemsPresent,
          loyaltyPoints = loyaltyPoints,
          loyaltyReceiptItemList = loyaltyReceiptItemList,
          purchaseDate = purchaseDate,
          purchaseTime = purchaseTime,
          storeName = storeName,
          status = status)
    }
    // Missing receiptId: go through the synthetic constructor so its default value applies.
    val localConstructor: Constructor<LoyaltyReceipt> = this.constructorRef
        ?: LoyaltyReceipt::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Set::class.java, Set::class.java, Double::class.javaObjectType, List::class.java,
            LocalDateTime::class.java, LocalDateTime::class.java, String::class.java,
            ReceiptStatus::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order, then the mask (still -1 here, every bit
    // set) and null for the DefaultConstructorMarker slot; the reflected lookup above must list
    // the same types in the same order.
    return localConstructor.newInstance(
        receiptId,
        userId,
        loyaltyCompetitorsPresent,
        loyaltyItemsPresent,
        loyaltyPoints,
        loyaltyReceiptItemList,
        purchaseDate,
        purchaseTime,
        storeName,
        status,
        mask0,
        null)
  }

  /**
   * Every property is written, null or not, in the same order as the options table; whether null
   * entries appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, receipt: LoyaltyReceipt?) {
    if (receipt == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    stringAdapter.toJson(writer, receipt.receiptId)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, receipt.userId)
    writer.name("loyaltyCompetitorsPresent")
    nullableListOfStringAdapter.toJson(writer, receipt.loyaltyCompetitorsPresent)
    writer.name("loyaltyItemsPresent")
    nullableListOfLoyaltyProgramsAdapter.toJson(writer, receipt.loyaltyItemsPresent)
    writer.name("loyaltyPoints")
    doubleAdapter.toJson(writer, receipt.loyaltyPoints)
    writer.name("loyaltyReceiptItemList")
    nullableListOfLoyaltyReceiptItemAdapter.toJson(writer, receipt.loyaltyReceiptItemList)
    writer.name("purchaseDate")
    nullableLocalDateTimeAdapter.toJson(writer, receipt.purchaseDate)
    writer.name("purchaseTime")
    nullableLocalDateTimeAdapter.toJson(writer, receipt.purchaseTime)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, receipt.storeName)
    writer.name("status")
    nullableLoyaltyReceiptStatus.toJson(writer, receipt.status)
    writer.endObject()
  }

  /**
   * Capacity 36 matches the 21-character prefix plus 14 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").
        append("LoyaltyReceipt").
        append(')')
  }
}
