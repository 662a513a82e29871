/*
 * Reads and writes PointsEarnedEvent as a JSON object with Moshi. One adapter is resolved per
 * field type when the adapter is built, and fromJson and toJson both rely on them. fromJson
 * collects fields in any key order into locals. It then builds the event in one of two ways. If
 * pointsEarnedEventType was present, it calls the constructor directly. If not, it calls the
 * reflective defaults constructor with a bit mask, so that Kotlin fills in UNKNOWN. toJson writes
 * all thirteen keys in declaration order.
 */
package com.lanlevan.lanlevan.models.points

import com.eldatra.serialization.JsonFloatToInt
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsEarnedEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsEarnedEvent>() {
  /**
   * The index of each name here must match the branch numbers in fromJson. selectName returns that
   * index, or -1 for a key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calsaVikId", "pointsEarnedEventType", "totalPoints", "receiptId", "relatedReceiptId", "referralRedemptionId", "prescriptionTransactionId", "fetchDebitTransactionId", "fetchDebitCardTransactionId", "surveyId", "aggregatedReferralsId", "referredUserNames", "numberOfReferredUsers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "calsaVikId")

  private val eventTypeAdapter: JsonAdapter<ReceiptEventType> =
    moshi.adapter(ReceiptEventType::class.java, emptySet(), "pointsEarnedEventType")

  /**
   * The JsonFloatToInt qualifier selects the adapter registered for that annotation, so
   * totalPoints is not read by Moshi's default Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(JsonFloatToInt()), "totalPoints")

  /**
   * This is looked up the same way as stringAdapter. Non-null fields get their null check only
   * from the explicit throws in fromJson, so these fields just keep a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "receiptId")

  /**
   * This caches the reflective constructor across calls. Two threads racing here would each look
   * up the same constructor, so the second write is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<PointsEarnedEvent>? = null

  override fun fromJson(reader: JsonReader): PointsEarnedEvent {
    var calsaVikId: String? = null
    var pointsEarnedEventType: ReceiptEventType? = null
    var totalPoints: Int? = null
    var receiptId: String? = null
    var relatedReceiptId: String? = null
    var referralRedemptionId: String? = null
    var prescriptionTransactionId: String? = null
    var fetchDebitTransactionId: String? = null
    var fetchDebitCardTransactionId: String? = null
    var surveyId: String? = null
    var aggregatedReferralsId: String? = null
    var referredUserNames: String? = null
    var numberOfReferredUsers: String? = null
    // Bit n set means constructor parameter n should take its default. Only pointsEarnedEventType
    // (parameter 1, bit 0x2) has one. Starting at -1 marks every bit as "use default" until a
    // value is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, because each branch just
      // reassigns the local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          calsaVikId = stringAdapter.fromJson(reader)
          if (calsaVikId == null) {
            // An explicit JSON null fails here at once. An absent key is only caught by
            // missingProperty after endObject.
            throw Util.unexpectedNull("calsaVikId", "calsaVikId", reader)
          }
        }
        1 -> {
          pointsEarnedEventType = eventTypeAdapter.fromJson(reader)
          if (pointsEarnedEventType == null) {
            throw Util.unexpectedNull("pointsEarnedEventType", "pointsEarnedEventType", reader)
          }
          // Clearing bit 0x2 records that the event type was supplied. For example, -1
          // (0xffffffff) becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalPoints = intAdapter.fromJson(reader)
          if (totalPoints == null) {
            throw Util.unexpectedNull("totalPoints", "totalPoints", reader)
          }
        }
        3 -> receiptId = nullableStringAdapter.fromJson(reader)
        4 -> relatedReceiptId = nullableStringAdapter.fromJson(reader)
        5 -> referralRedemptionId = nullableStringAdapter.fromJson(reader)
        6 -> prescriptionTransactionId = nullableStringAdapter.fromJson(reader)
        7 -> fetchDebitTransactionId = nullableStringAdapter.fromJson(reader)
        8 -> fetchDebitCardTransactionId = nullableStringAdapter.fromJson(reader)
        9 -> surveyId = nullableStringAdapter.fromJson(reader)
        10 -> aggregatedReferralsId = nullableStringAdapter.fromJson(reader)
        11 -> referredUserNames = nullableStringAdapter.fromJson(reader)
        12 -> numberOfReferredUsers = nullableStringAdapter.fromJson(reader)
      }
    }
    // Missing calsaVikId or totalPoints is reported below only after the whole object is
    // consumed.
    reader.endObject()
    // The mask equals 0xfffffffd only when bit 1 was cleared, that is, when the type was read.
    // Otherwise the mask stays -1 and the synthetic constructor substitutes UNKNOWN.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PointsEarnedEvent(
        calsaVikId = calsaVikId ?: throw Util.missingProperty("calsaVikId",
            "calsaVikId", reader),
        pointsEarnedEventType = pointsEarnedEventType as ReceiptEventType,
        totalPoints = totalPoints ?: throw Util.missingProperty("totalPoints", "totalPoints", reader),
        receiptId = receiptId,
        relatedReceiptId = relatedReceiptId,
        referralRedemptionId = referralRedemptionId,
        prescriptionTransactionId = prescriptionTransactionId,
        fetchDebitTransactionId = fetchDebitTransactionId,
        fetchDebitCardTransactionId = fetchDebitCardTransactionId,
        surveyId = surveyId,
        aggregatedReferralsId = aggregatedReferralsId,
        referredUserNames = referredUserNames,
        numberOfReferredUsers = numberOfReferredUsers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PointsEarnedEvent> = this.constructorRef ?: PointsEarnedEvent::class.java.getDeclaredConstructor(String::class.java, ReceiptEventType::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments follow the 15-parameter signature above: 13 fields, then the mask, then null
      // for the marker. pointsEarnedEventType may be null here, and the mask tells the constructor
      // to ignore it.
      return localConstructor.newInstance(
          calsaVikId ?: throw Util.missingProperty("calsaVikId", "calsaVikId", reader),
          pointsEarnedEventType,
          totalPoints ?: throw Util.missingProperty("totalPoints", "totalPoints", reader),
          receiptId,
          relatedReceiptId,
          referralRedemptionId,
          prescriptionTransactionId,
          fetchDebitTransactionId,
          fetchDebitCardTransactionId,
          surveyId,
          aggregatedReferralsId,
          referredUserNames,
          numberOfReferredUsers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PointsEarnedEvent?) {
    if (value == null) {
      // The adapter itself rejects a null event. Callers must wrap it with nullSafe() to write
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen keys are emitted in constructor order on every call. Nullable fields are handed
    // null as-is, and the writer's settings decide how a null appears.
    writer.beginObject()
    writer.name("calsaVikId")
    stringAdapter.toJson(writer, value.calsaVikId)
    writer.name("pointsEarnedEventType")
    eventTypeAdapter.toJson(writer, value.pointsEarnedEventType)
    writer.name("totalPoints")
    intAdapter.toJson(writer, value.totalPoints)
    writer.name("receiptId")
    nullableStringAdapter.toJson(writer, value.receiptId)
    writer.name("relatedReceiptId")
    nullableStringAdapter.toJson(writer, value.relatedReceiptId)
    writer.name("referralRedemptionId")
    nullableStringAdapter.toJson(writer, value.referralRedemptionId)
    writer.name("prescriptionTransactionId")
    nullableStringAdapter.toJson(writer, value.prescriptionTransactionId)
    writer.name("fetchDebitTransactionId")
    nullableStringAdapter.toJson(writer, value.fetchDebitTransactionId)
    writer.name("fetchDebitCardTransactionId")
    nullableStringAdapter.toJson(writer, value.fetchDebitCardTransactionId)
    writer.name("surveyId")
    nullableStringAdapter.toJson(writer, value.surveyId)
    writer.name("aggregatedReferralsId")
    nullableStringAdapter.toJson(writer, value.aggregatedReferralsId)
    writer.name("referredUserNames")
    nullableStringAdapter.toJson(writer, value.referredUserNames)
    writer.name("numberOfReferredUsers")
    nullableStringAdapter.toJson(writer, value.numberOfReferredUsers)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(PointsEarnedEvent)": 21 + 17 +
   * 1 characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PointsEarnedEvent").append(')')
  }
}
