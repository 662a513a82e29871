/*
 * Converts a merchant terms JSON object to and from NetworkFetchShopMerchantTerms. fromJson reads
 * each key into a local, and for each of inclusions, highlightNumInclusions and
 * highlightNumExclusions that it sees, it clears one bit in an int mask. After the object closes,
 * if all three bits are clear it calls the constructor directly. Otherwise it calls the model's
 * defaults constructor by reflection and passes the mask, so the model supplies its own defaults
 * for the absent keys. That constructor is looked up once and cached in constructorRef.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NetworkFetchShopMerchantTermsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFetchShopMerchantTerms>() {
  /**
   * Index order matters: inclusions is 3 and the two highlight counts are 4 and 5, which match
   * both the when branches and the mask bit that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exclusions", "points",
      "conditions", "inclusions", "highlightNumInclusions", "highlightNumExclusions")

  /**
   * Shared by exclusions, points and conditions.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "exclusions")

  private val inclusionsAdapter: JsonAdapter<List<NetworkMerchantInclusion>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, NetworkMerchantInclusion::class.java),
      emptySet(), "inclusions")

  /**
   * Looks up the primitive int type; both highlight counts use it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
      "highlightNumInclusions")

  @Volatile
  private var constructorRef: Constructor<NetworkFetchShopMerchantTerms>? = null
  override fun fromJson(reader: JsonReader): NetworkFetchShopMerchantTerms {
    // The zeros are only placeholders: when a count key is absent its mask bit stays set, and the
    // defaults constructor ignores the value passed.
    var highlightNumInclusions: Int? = 0
    reader.beginObject()
    // A value of -1 has every bit set, so every parameter starts out marked as using its default;
    // each branch for a defaulted key clears its bit.
    var mask = -1
    var highlightNumExclusions: Int? = highlightNumInclusions
    var exclusions: List<String>? = null
    var points: List<String>? = null
    var conditions: List<String>? = null
    var inclusions: List<NetworkMerchantInclusion>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          exclusions = listOfStringAdapter.fromJson(reader)
          if (exclusions == null) {
            throw Util.unexpectedNull("exclusions", "exclusions", reader)
          }
        }
        1 -> {
          points = listOfStringAdapter.fromJson(reader)
          if (points == null) {
            throw Util.unexpectedNull("points", "points", reader)
          }
        }
        2 -> {
          conditions = listOfStringAdapter.fromJson(reader)
          if (conditions == null) {
            throw Util.unexpectedNull("conditions", "conditions", reader)
          }
        }
        3 -> {
          inclusions = inclusionsAdapter.fromJson(reader)
          if (inclusions == null) {
            throw Util.unexpectedNull("inclusions", "inclusions", reader)
          }
          // 0xfffffff7 clears bit 3 (value 8), the bit for parameter index 3.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          highlightNumInclusions = intAdapter.fromJson(reader)
          if (highlightNumInclusions == null) {
            throw Util.unexpectedNull("highlightNumInclusions", "highlightNumInclusions", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          highlightNumExclusions = intAdapter.fromJson(reader)
          if (highlightNumExclusions == null) {
            throw Util.unexpectedNull("highlightNumExclusions", "highlightNumExclusions", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC7 is -1 with bits 3, 4 and 5 (8 + 16 + 32 = 0x38) cleared, so this holds only when
    // all three defaulted keys were read. The casts below cannot fail, because each of those
    // branches throws on null before it clears its bit.
    if (mask == 0xFFFFFFC7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkFetchShopMerchantTerms(
          exclusions = exclusions ?: throw Util.missingProperty("exclusions", "exclusions", reader),
          points = points ?: throw Util.missingProperty("points", "points", reader),
          conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
          inclusions = inclusions as List<NetworkMerchantInclusion>,
          highlightNumInclusions = highlightNumInclusions as Int,
          highlightNumExclusions = highlightNumExclusions as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkFetchShopMerchantTerms> =
          this.constructorRef ?:
              NetworkFetchShopMerchantTerms::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, List::class.java,
          Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Worked case: if only inclusions was present, mask is 0xFFFFFFF7, bits 4 and 5 stay set,
      // and the model uses its own defaults for both counts instead of the zeros passed. The
      // required lists are still checked here and throw missingProperty when absent.
      return localConstructor.newInstance(
          exclusions ?: throw Util.missingProperty("exclusions", "exclusions", reader),
          // 0: exclusions
      points ?: throw Util.missingProperty("points", "points", reader),
          // 1: points
      conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
          // 2: conditions
      inclusions,
          // 3: inclusions
      highlightNumInclusions,
          // 4: highlightNumInclusions
      highlightNumExclusions,
          // 5: highlightNumExclusions
      mask,
          // 6: mask0
      null
          // 7: DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes all six keys in options order; a null model is rejected with NullPointerException.
   */
  override fun toJson(writer: JsonWriter, kNetworkFetchShopMerchantTerms:
      NetworkFetchShopMerchantTerms?) {
    if (kNetworkFetchShopMerchantTerms == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exclusions")
    listOfStringAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.exclusions)
    writer.name("points")
    listOfStringAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.points)
    writer.name("conditions")
    listOfStringAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.conditions)
    writer.name("inclusions")
    inclusionsAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.inclusions)
    writer.name("highlightNumInclusions")
    intAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.highlightNumInclusions)
    writer.name("highlightNumExclusions")
    intAdapter.toJson(writer, kNetworkFetchShopMerchantTerms.highlightNumExclusions)
    writer.endObject()
  }

  /**
   * 51 is the exact result length: 21 prefix characters, 29 for the model name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NetworkFetchShopMerchantTerms").append(')') }
}
