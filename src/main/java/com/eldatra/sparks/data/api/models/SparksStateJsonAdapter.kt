/*
 * Converts SparksState to and from a JSON object with the keys currentBalance, sparksMode and
 * intro. Reading collects each field into a nullable local and uses a bit mask to record whether
 * intro appeared. It then builds the object through the primary constructor, or, when intro is
 * absent, through Kotlin's defaults constructor, which it finds by reflection and caches.
 */
package com.eldatra.sparks.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sparks.SparksMode
import sparks.SparksTutorialUserState

public class SparksStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SparksState>() {
  /**
   * selectName returns indexes 0, 1 and 2 in this order, so the order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentBalance",
      "sparksMode",
      "intro")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "currentBalance")

  private val sparksModeAdapter: JsonAdapter<SparksMode> = moshi.adapter(SparksMode::class.java,
      emptySet(), "sparksMode")

  private val introStateAdapter: JsonAdapter<SparksTutorialUserState> =
      moshi.adapter(SparksTutorialUserState::class.java, emptySet(), "introState")

  @Volatile
  private var constructorRef: Constructor<SparksState>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SparksState").append(')')
  }

  override fun fromJson(reader: JsonReader): SparksState {
    // Nullable locals tell a missing key apart from one that was read, and a repeated key
    // overwrites the earlier value.
    var currentBalance: Int? = null
    var sparksMode: SparksMode? = null
    var introState: SparksTutorialUserState? = null
    // All bits set means every defaultable parameter is still defaulted. Bit 2 (0x4) stands for
    // introState, the only parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // currentBalance was unexpectedly null. Throw because the Kotlin type is non-nullable.
          currentBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentBalance",
              "currentBalance", reader)
        }
        1 -> {
          // sparksMode was unexpectedly null. Throw because the Kotlin type is non-nullable.
          sparksMode = sparksModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparksMode",
              "sparksMode", reader)
        }
        2 -> {
          // introState was unexpectedly null. Throw because the Kotlin type is non-nullable.
          introState = introStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introState",
              "intro", reader)
          // Clearing bit 2 turns -1 into -5. For example, intro present gives -5 and takes the
          // direct branch, while intro absent leaves -1.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // introState was read, so no default is needed.
    return if (mask0 == -5) {
      @Suppress("UNCHECKED_CAST")
      SparksState(
          currentBalance = currentBalance ?: throw Util.missingProperty("currentBalance",
              "currentBalance", reader),
          sparksMode = sparksMode ?: throw Util.missingProperty("sparksMode", "sparksMode", reader),
          introState = introState as SparksTutorialUserState
      )
    } else {
      // With bit 2 set in the mask, the defaults constructor ignores the null introState and uses
      // COMPLETE instead.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SparksState> = this.constructorRef ?:
          SparksState::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          SparksMode::class.java, SparksTutorialUserState::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In both branches, a missing currentBalance or sparksMode is reported only after the whole
      // object has been consumed.
      localConstructor.newInstance(
          currentBalance ?: throw Util.missingProperty("currentBalance", "currentBalance", reader),
          sparksMode ?: throw Util.missingProperty("sparksMode", "sparksMode", reader),
          introState,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SparksState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentBalance")
    intAdapter.toJson(writer, value.currentBalance)
    writer.name("sparksMode")
    sparksModeAdapter.toJson(writer, value.sparksMode)
    // The key is written as "intro", the same name the options read, so the output reads back into
    // introState.
    writer.name("intro")
    introStateAdapter.toJson(writer, value.introState)
    writer.endObject()
  }
}
