/*
 * Converts VideoAdUnlockedOfferBenefitEntity to and from JSON. Every property has a constructor
 * default and so may be missing from the input. fromJson records which keys it saw in a bit mask
 * and calls the normal constructor when all six appear. Otherwise it calls the Kotlin defaults
 * constructor through reflection, passing the mask so the entity supplies defaults for the missing
 * properties. That constructor is looked up once and cached in a volatile field shared by later
 * calls, while toJson writes all six keys.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] generated for [VideoAdUnlockedOfferBenefitEntity]. */
class VideoAdUnlockedOfferBenefitEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoAdUnlockedOfferBenefitEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "benefitPointsEarned",
      "pointsMultiplier", "pointsPerItem", "pointsPerDollar", "originalPointsEarnedText")

  /**
   * Despite its name this adapter is nullable; it serves both type and originalPointsEarnedText.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Primitive int adapter shared by the three Int properties; fromJson rejects a JSON null for any
   * of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "benefitPointsEarned")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "pointsMultiplier")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may both
   * look it up, and either result is usable.
   */
  @Volatile
  private var constructorRef: Constructor<VideoAdUnlockedOfferBenefitEntity>? = null

  override fun fromJson(reader: JsonReader): VideoAdUnlockedOfferBenefitEntity {
    var type: String? = null
    // These starting values only fill argument slots: for a missing key the mask bit stays set and
    // the defaults constructor ignores the value passed.
    var benefitPointsEarned: Int? = 0
    var pointsMultiplier: Double? = 0.0
    var pointsPerItem: Int? = 0
    var pointsPerDollar: Int? = 0
    var originalPointsEarnedText: String? = null
    // -1 has every bit set; each branch clears bit i for option index i, so a low bit still set
    // means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present and is passed through.
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          // A JSON null for this non-null Int throws instead of falling back to the default 0.
          benefitPointsEarned = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefitPointsEarned", "benefitPointsEarned", reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          pointsMultiplier = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          pointsPerItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsPerItem",
              "pointsPerItem", reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          pointsPerDollar = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          originalPointsEarnedText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, meaning every key was seen. Input
    // {"type":"x","pointsPerItem":2} clears only bits 0 and 3, leaving 0xfffffff6, so the else
    // branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VideoAdUnlockedOfferBenefitEntity(
          type = type,
          benefitPointsEarned = benefitPointsEarned!!,
          pointsMultiplier = pointsMultiplier!!,
          pointsPerItem = pointsPerItem!!,
          pointsPerDollar = pointsPerDollar!!,
          originalPointsEarnedText = originalPointsEarnedText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the last parameter is a
      // kotlin.jvm.internal.DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoAdUnlockedOfferBenefitEntity> =
          this.constructorRef ?:
          VideoAdUnlockedOfferBenefitEntity::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter types looked up above must list the six properties in declaration order,
          // then the Int mask, then the marker type, or the lookup fails.
          this.constructorRef = it }
      // With mask 0xfffffff6 the entity keeps type "x" and pointsPerItem 2 and takes its defaults
      // 0, 0.0, 0 and null for the rest; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          type,
          benefitPointsEarned,
          pointsMultiplier,
          pointsPerItem,
          pointsPerDollar,
          originalPointsEarnedText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: VideoAdUnlockedOfferBenefitEntity?) {
    // Writing a null entity throws, so nullable values need this adapter wrapped with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("benefitPointsEarned")
    intAdapter.toJson(writer, value.benefitPointsEarned)
    writer.name("pointsMultiplier")
    doubleAdapter.toJson(writer, value.pointsMultiplier)
    writer.name("pointsPerItem")
    intAdapter.toJson(writer, value.pointsPerItem)
    writer.name("pointsPerDollar")
    intAdapter.toJson(writer, value.pointsPerDollar)
    writer.name("originalPointsEarnedText")
    stringAdapter.toJson(writer, value.originalPointsEarnedText)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VideoAdUnlockedOfferBenefitEntity").append(')') }
}
