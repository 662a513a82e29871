/*
 * Converts PelmedorCredentialEntity to and from a JSON object with eight named keys. fromJson
 * reads the keys in any order into locals and skips unknown ones. It records in a bitmask which
 * defaultable properties actually appeared. It then either calls the primary constructor directly
 * or uses a cached reflective constructor that lets Kotlin fill in defaults for the missing ones.
 * toJson always writes all eight keys in one fixed order.
 */
package com.eldatra.galsavex.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.collect.Strings

public class PelmedorCredentialEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelmedorCredentialEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so the list order must
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "providerId",
      "providerUserId", "providerUsername", "providerPassword", "providerAppPassword", "lastScanTime",
      "failureCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerUserId")

  /**
   * Uses the boxed Long type so a null lastScanTime can be read and written.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "lastScanTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "failureCount")

  /**
   * Volatile makes a constructor looked up on one thread visible to others. Two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PelmedorCredentialEntity>? = null

  public override fun fromJson(reader: JsonReader): PelmedorCredentialEntity {
    var userId: String? = null
    var providerId: String? = null
    var providerUserId: String? = null
    var providerUsername: String? = null
    var providerPassword: String? = null
    var providerAppPassword: String? = null
    var lastScanTime: Long? = null
    var failureCount: Int = 0
    // All bits start set. Each defaultable parameter at index i clears bit 1 shl i when its key is
    // seen, for example providerUserId at index 2 clears 4.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in stored JSON do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here. A missing key is reported later,
        // by missingProperty.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "providerId", reader)
        2 -> {
          providerUserId = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> providerUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUsername",
            "providerUsername", reader)
        4 -> {
          providerPassword = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          providerAppPassword = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          lastScanTime = longAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          // failureCount is a non-null Int, so an explicit null throws even though the key itself
          // is optional.
          failureCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureCount",
              "failureCount", reader)
          mask = mask and 128.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFF0B has only bits 2, 4, 5, 6 and 7 cleared, so this matches only when all five
    // optional keys appeared. If failureCount is absent, bit 7 stays set and the reflective branch
    // runs. There Kotlin applies the default 0.
    if (mask == 0xFFFFFF0B.toInt()) {
      return PelmedorCredentialEntity(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
        providerUserId = providerUserId,
        providerUsername = providerUsername ?: throw Util.missingProperty("providerUsername", "providerUsername",
            reader),
        providerPassword = providerPassword,
        providerAppPassword = providerAppPassword,
        lastScanTime = lastScanTime,
        failureCount = failureCount,
      )
    } else {
      // The synthetic constructor takes the eight properties, then the mask, then a marker.
      // Parameters whose mask bit is still set receive their declared defaults.
      val localConstructor: Constructor<PelmedorCredentialEntity> =
          this.constructorRef ?:
          PelmedorCredentialEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are still checked for null before the call. The marker slot receives null.
      return localConstructor.newInstance(
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
        providerUserId,
        providerUsername ?: throw Util.missingProperty("providerUsername", "providerUsername", reader),
        providerPassword,
        providerAppPassword,
        lastScanTime,
        failureCount,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PelmedorCredentialEntity?) {
    // Null is rejected rather than written, and nullSafe() is needed to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.name("providerUserId")
    nullableStringAdapter.toJson(writer, value_.providerUserId)
    writer.name("providerUsername")
    stringAdapter.toJson(writer, value_.providerUsername)
    writer.name("providerPassword")
    nullableStringAdapter.toJson(writer, value_.providerPassword)
    writer.name("providerAppPassword")
    nullableStringAdapter.toJson(writer, value_.providerAppPassword)
    writer.name("lastScanTime")
    longAdapter.toJson(writer, value_.lastScanTime)
    writer.name("failureCount")
    intAdapter.toJson(writer, value_.failureCount)
    writer.endObject()
  }

  /**
   * Builds the fixed label through Strings.build, which is given 46, the length of the label.
   */
  public override fun toString(): String = Strings.build(46,
      "GeneratedJsonAdapter(PelmedorCredentialEntity)", "toString(...)")
}
