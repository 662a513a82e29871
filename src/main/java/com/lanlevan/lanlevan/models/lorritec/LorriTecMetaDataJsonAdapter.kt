/*
 * Converts LorriTecMetaData to and from a JSON object one key at a time. The constructor asks the
 * given Moshi for one child adapter per value type, so that Moshi must be able to supply adapters
 * for Double, String, DateTime, Int and LorriTecReceiptItemStore. fromJson matches each key
 * against options by index, fills a local per field and then builds the data class. toJson writes
 * the same keys back in the same fixed order, and no mutable state is kept between calls.
 */
package com.lanlevan.lanlevan.models.lorritec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import org.joda.time.DateTime

class LorriTecMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<LorriTecMetaData>() {
  /**
   * Key table for selectName: a key's position here is the number matched in fromJson's when, so
   * inserting, removing or reordering a name shifts every later index and must be mirrored there.
   * For example, "store" sits at index 5, which routes to storeAdapter.
   */
  val options: JsonReader.Options = JsonReader.Options.of("pointsEarned",
      "calsaVikId", "purchaseDate", "pointsSpent", "receiptId", "store", "totalSpent",
      "referralRedemptionId", "bonusPointsEarned", "calculatedPoints", "userFirstName",
      "userLastName", "brandNames", "rewardDenomination", "rewardId", "rewardImageUrl",
      "rewardName", "rewardType", "magazineIssues", "sweepstakesEntries", "receiptStatusDisplay")

  /**
   * Reused for all five Double fields: pointsEarned, pointsSpent, totalSpent, bonusPointsEarned
   * and calculatedPoints. The boxed javaObjectType is requested so the adapter's type matches
   * Double? rather than primitive double.
   */
  val pointsEarnedAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "pointsEarned")

  /**
   * This String adapter is shared by every String field, not just calsaVikId.
   */
  val calsaVikIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "calsaVikId")

  /**
   * The given Moshi must supply an adapter for Joda DateTime; the text format of purchaseDate is
   * whatever that adapter reads and writes.
   */
  val purchaseDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "purchaseDate")

  /**
   * The JSON key is "store", while the property is lorriTecReceiptItemStore, so the key is mapped
   * by hand in both directions.
   */
  val storeAdapter: JsonAdapter<LorriTecReceiptItemStore?> =
      moshi.adapter(LorriTecReceiptItemStore::class.java, emptySet(), "lorriTecReceiptItemStore")

  /**
   * Reused for the three Int fields: rewardDenomination, magazineIssues and sweepstakesEntries.
   */
  val rewardDenominationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rewardDenomination")

  /**
   * Fixed label naming the model type; 39 is only the StringBuilder's starting capacity.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("LorriTecMetaData").append(')') }

  /**
   * beginObject fails unless the next token opens an object. Each field starts as null and is set
   * only when its key appears, so a missing key yields a null property and a repeated key keeps
   * its last value. For example, {"pointsEarned":5,"extra":true,"pointsEarned":7} gives
   * pointsEarned 7.0, skips extra and leaves the other twenty fields null.
   */
  override fun fromJson(reader: JsonReader): LorriTecMetaData {
    reader.beginObject()
    var pointsEarned: Double? = null
    var calsaVikId: String? = null
    var purchaseDate: DateTime? = null
    var pointsSpent: Double? = null
    var receiptId: String? = null
    var store: LorriTecReceiptItemStore? = null
    var totalSpent: Double? = null
    var referralRedemptionId: String? = null
    var bonusPointsEarned: Double? = null
    var calculatedPoints: Double? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var brandNames: String? = null
    var rewardDenomination: Int? = null
    var rewardId: String? = null
    var rewardImageUrl: String? = null
    var rewardName: String? = null
    var rewardType: String? = null
    var magazineIssues: Int? = null
    var sweepstakesEntries: Int? = null
    var receiptStatusDisplay: String? = null
    while (reader.hasNext()) {
      // selectName consumes the name and returns its index in options only on a match; otherwise
      // it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        0 -> pointsEarned = pointsEarnedAdapter.fromJson(reader)
        1 -> calsaVikId = calsaVikIdAdapter.fromJson(reader)
        2 -> purchaseDate = purchaseDateAdapter.fromJson(reader)
        3 -> pointsSpent = pointsEarnedAdapter.fromJson(reader)
        4 -> receiptId = calsaVikIdAdapter.fromJson(reader)
        5 -> store = storeAdapter.fromJson(reader)
        6 -> totalSpent = pointsEarnedAdapter.fromJson(reader)
        7 -> referralRedemptionId = calsaVikIdAdapter.fromJson(reader)
        8 -> bonusPointsEarned = pointsEarnedAdapter.fromJson(reader)
        9 -> calculatedPoints = pointsEarnedAdapter.fromJson(reader)
        10 -> userFirstName = calsaVikIdAdapter.fromJson(reader)
        11 -> userLastName = calsaVikIdAdapter.fromJson(reader)
        12 -> brandNames = calsaVikIdAdapter.fromJson(reader)
        13 -> rewardDenomination = rewardDenominationAdapter.fromJson(reader)
        14 -> rewardId = calsaVikIdAdapter.fromJson(reader)
        15 -> rewardImageUrl = calsaVikIdAdapter.fromJson(reader)
        16 -> rewardName = calsaVikIdAdapter.fromJson(reader)
        17 -> rewardType = calsaVikIdAdapter.fromJson(reader)
        18 -> magazineIssues = rewardDenominationAdapter.fromJson(reader)
        19 -> sweepstakesEntries = rewardDenominationAdapter.fromJson(reader)
        20 -> receiptStatusDisplay = calsaVikIdAdapter.fromJson(reader)
        -1 -> {
          // Drops the unmatched key and then its value, whatever its shape, so unrecognized fields
          // are ignored instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left at whatever follows this object, which
    // callers reading arrays or parent objects rely on.
    reader.endObject()
    return LorriTecMetaData(
        pointsEarned = pointsEarned,
        calsaVikId = calsaVikId,
        purchaseDate = purchaseDate,
        pointsSpent = pointsSpent,
        receiptId = receiptId,
        lorriTecReceiptItemStore = store,
        totalSpent = totalSpent,
        referralRedemptionId = referralRedemptionId,
        bonusPointsEarned = bonusPointsEarned,
        calculatedPoints = calculatedPoints,
        userFirstName = userFirstName,
        userLastName = userLastName,
        brandNames = brandNames,
        rewardDenomination = rewardDenomination,
        rewardId = rewardId,
        rewardImageUrl = rewardImageUrl,
        rewardName = rewardName,
        rewardType = rewardType,
        magazineIssues = magazineIssues,
        sweepstakesEntries = sweepstakesEntries,
        receiptStatusDisplay = receiptStatusDisplay)
  }

  override fun toJson(writer: JsonWriter, value: LorriTecMetaData?) {
    if (value == null) {
      // Callers that may pass null need the nullSafe() wrapper named in the message; that wrapper
      // writes JSON null itself without calling this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, even when its value is null. Whether a null field
    // shows up as a key in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pointsEarned")
    this.pointsEarnedAdapter.toJson(writer, value.pointsEarned)
    writer.name("calsaVikId")
    this.calsaVikIdAdapter.toJson(writer, value.calsaVikId)
    writer.name("purchaseDate")
    this.purchaseDateAdapter.toJson(writer, value.purchaseDate)
    writer.name("pointsSpent")
    this.pointsEarnedAdapter.toJson(writer, value.pointsSpent)
    writer.name("receiptId")
    this.calsaVikIdAdapter.toJson(writer, value.receiptId)
    writer.name("store")
    this.storeAdapter.toJson(writer, value.lorriTecReceiptItemStore)
    writer.name("totalSpent")
    this.pointsEarnedAdapter.toJson(writer, value.totalSpent)
    writer.name("referralRedemptionId")
    this.calsaVikIdAdapter.toJson(writer, value.referralRedemptionId)
    writer.name("bonusPointsEarned")
    this.pointsEarnedAdapter.toJson(writer, value.bonusPointsEarned)
    writer.name("calculatedPoints")
    this.pointsEarnedAdapter.toJson(writer, value.calculatedPoints)
    writer.name("userFirstName")
    this.calsaVikIdAdapter.toJson(writer, value.userFirstName)
    writer.name("userLastName")
    this.calsaVikIdAdapter.toJson(writer, value.userLastName)
    writer.name("brandNames")
    this.calsaVikIdAdapter.toJson(writer, value.brandNames)
    writer.name("rewardDenomination")
    this.rewardDenominationAdapter.toJson(writer, value.rewardDenomination)
    writer.name("rewardId")
    this.calsaVikIdAdapter.toJson(writer, value.rewardId)
    writer.name("rewardImageUrl")
    this.calsaVikIdAdapter.toJson(writer, value.rewardImageUrl)
    writer.name("rewardName")
    this.calsaVikIdAdapter.toJson(writer, value.rewardName)
    writer.name("rewardType")
    this.calsaVikIdAdapter.toJson(writer, value.rewardType)
    writer.name("magazineIssues")
    this.rewardDenominationAdapter.toJson(writer, value.magazineIssues)
    writer.name("sweepstakesEntries")
    this.rewardDenominationAdapter.toJson(writer, value.sweepstakesEntries)
    writer.name("receiptStatusDisplay")
    this.calsaVikIdAdapter.toJson(writer, value.receiptStatusDisplay)
    writer.endObject()
  }
}
