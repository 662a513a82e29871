/*
 * Converts RalraNorGeneratedCoupon to and from JSON with Moshi, handing nested values to adapters
 * for the coupon response, the price entity, DateTime and strings. Reading puts each key's value
 * into a local holder and records in a bit mask which of the defaulted parameters, coupon and
 * userId, appeared. When both appeared, the primary constructor is called directly. Otherwise the
 * Kotlin defaults constructor is looked up once by reflection, cached in constructorRef, and given
 * the mask so it fills in the absent ones. Writing emits all eight keys in a fixed order.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * Reads and writes RalraNorGeneratedCoupon, tracking which defaulted parameters were actually
 * present so absent ones keep their Kotlin default.
 */
class RalraNorGeneratedCouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalraNorGeneratedCoupon>() {
  /**
   * selectName returns a key's index here, which must match the numbered when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drugName", "drugInfo",
      "pharmacyName", "zipCode", "coupon", "couponPrice", "createdDate", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "drugName")

  /**
   * Typed as nullable because coupon may be absent or JSON null, unlike couponPrice, whose adapter
   * result is checked for null.
   */
  private val ralraNorCouponResponseAdapter: JsonAdapter<RalraNorCouponResponse?> =
      moshi.adapter(RalraNorCouponResponse::class.java, emptySet(), "coupon")

  private val ralraNorCouponPriceEntityAdapter: JsonAdapter<RalraNorCouponPriceEntity> =
      moshi.adapter(RalraNorCouponPriceEntity::class.java, emptySet(), "couponPrice")

  private val timestampAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "createdDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Volatile so a constructor cached by one thread is visible to others; threads that race on the
   * first lookup each fetch the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RalraNorGeneratedCoupon>? = null

  /**
   * Required keys follow the same rules as in the coupon response adapter: a JSON null fails at
   * the key and an absent key fails at construction, while unknown keys are skipped and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RalraNorGeneratedCoupon {
    var drugName: String? = null
    var drugInfo: String? = null
    var pharmacyName: String? = null
    var zipCode: String? = null
    var coupon: RalraNorCouponResponse? = null
    var couponPrice: RalraNorCouponPriceEntity? = null
    var createdDate: DateTime? = null
    var userId: String? = null
    // Every bit starts set, meaning use the default; reading coupon clears bit 4 (0x10) and
    // reading userId clears bit 7 (0x80), matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> drugName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("drugName", "drugName", reader)
        1 -> drugInfo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("drugInfo", "drugInfo", reader)
        2 -> pharmacyName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pharmacyName", "pharmacyName", reader)
        3 -> zipCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zipCode", "zipCode", reader)
        4 -> {
          // An explicit JSON null still clears the bit, so null is passed as a supplied value
          // rather than as the default.
          coupon = ralraNorCouponResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> couponPrice = ralraNorCouponPriceEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("couponPrice", "couponPrice", reader)
        6 -> createdDate = timestampAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdDate", "createdDate", reader)
        7 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff6f is -1 with bits 4 and 7 cleared (0xff minus 0x90 is 0x6f), so this branch runs
    // only when both the coupon and userId keys were present.
    if (mask0 == 0xffffff6f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RalraNorGeneratedCoupon(
          drugName = drugName ?: throw Util.missingProperty("drugName", "drugName",
              reader),
          drugInfo = drugInfo ?: throw Util.missingProperty("drugInfo", "drugInfo",
              reader),
          pharmacyName = pharmacyName ?: throw Util.missingProperty("pharmacyName",
              "pharmacyName", reader),
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          coupon = coupon,
          couponPrice = couponPrice ?: throw Util.missingProperty("couponPrice",
              "couponPrice", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate",
              reader),
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RalraNorGeneratedCoupon> =
          this.constructorRef ?: RalraNorGeneratedCoupon::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          RalraNorCouponResponse::class.java, RalraNorCouponPriceEntity::class.java,
          DateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null for the marker
      // parameter; a set mask bit makes the constructor use that parameter's default. With only
      // coupon present the mask is 0xffffffef, so userId takes its default null.
      return localConstructor.newInstance(
          drugName ?: throw Util.missingProperty("drugName", "drugName", reader),
          drugInfo ?: throw Util.missingProperty("drugInfo", "drugInfo", reader),
          pharmacyName ?: throw Util.missingProperty("pharmacyName", "pharmacyName", reader),
          zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          coupon,
          couponPrice ?: throw Util.missingProperty("couponPrice", "couponPrice", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
          userId,
          mask0,
          null
      )
    }
  }

  /**
   * Emits the eight keys in a fixed order whatever the object holds; coupon and userId are passed
   * to their adapters even when null.
   */
  override fun toJson(writer: JsonWriter, value: RalraNorGeneratedCoupon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("drugName")
    stringAdapter.toJson(writer, value.drugName)

    writer.name("drugInfo")
    stringAdapter.toJson(writer, value.drugInfo)

    writer.name("pharmacyName")
    stringAdapter.toJson(writer, value.pharmacyName)

    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)

    writer.name("coupon")
    ralraNorCouponResponseAdapter.toJson(writer, value.coupon)

    writer.name("couponPrice")
    ralraNorCouponPriceEntityAdapter.toJson(writer, value.couponPrice)

    writer.name("createdDate")
    timestampAdapter.toJson(writer, value.createdDate)

    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)

    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(RalraNorGeneratedCoupon)") }
}
