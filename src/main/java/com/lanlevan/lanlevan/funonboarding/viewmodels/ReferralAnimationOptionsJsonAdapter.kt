/*
 * Reads and writes ReferralAnimationOptions as a JSON object with Moshi. fromJson matches each
 * name against a fixed options table, reads its value with the shared Float or Long adapter, and
 * clears one mask bit per field seen. toJson writes all five fields in order. When any field is
 * missing, the defaults constructor is looked up by reflection, cached, and passed the mask so
 * absent fields take their declared defaults.
 */
package com.lanlevan.lanlevan.funonboarding.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralAnimationOptionsJsonAdapter(
 moshi: Moshi
) : JsonAdapter<ReferralAnimationOptions>() {
 /**
  * The order of names fixes the indexes 0 to 4 that selectName returns in fromJson, so reordering
  * them would store values in the wrong fields.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("titleStartAlpha",
     "titleStartDelay", "subtitleStartDelay", "alphaAnimationDuration", "closePromptDelay")

 private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType, kotlin.collections.emptySet(),
     "titleStartAlpha")

 private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, kotlin.collections.emptySet(),
     "titleStartDelay")

 /**
  * Volatile so that a constructor cached by one thread is seen by others. Racing threads may both
  * look it up, which only repeats the same lookup.
  */
 @Volatile
 private var constructorRef: Constructor<ReferralAnimationOptions>? = null

 override fun toString(): String = buildString(46) {
  append("GeneratedJsonAdapter(").append("ReferralAnimationOptions").append(')')
 }

 override fun fromJson(reader: JsonReader): ReferralAnimationOptions? {
  // These zeros are placeholders. For fields never read, the mask makes the defaults constructor
  // ignore them.
  var titleStartAlpha: Float? = 0f
  var titleStartDelay: Long? = 0L
  var subtitleStartDelay: Long? = 0L
  var alphaAnimationDuration: Long? = 0L
  var closePromptDelay: Long? = 0L
  // All bits start set and each field read clears its bit. Reading only titleStartAlpha and
  // closePromptDelay clears bits 1 and 16.
  var mask0 = -1
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> {
     // A JSON null is rejected with an exception rather than falling back to the default.
     titleStartAlpha = floatAdapter.fromJson(reader) ?: throw
         Util.unexpectedNull("titleStartAlpha", "titleStartAlpha", reader)
     mask0 = mask0 and 1.inv()
    }
    1 -> {
     titleStartDelay = longAdapter.fromJson(reader) ?: throw
         Util.unexpectedNull("titleStartDelay", "titleStartDelay", reader)
     mask0 = mask0 and 2.inv()
    }
    2 -> {
     subtitleStartDelay = longAdapter.fromJson(reader) ?: throw
         Util.unexpectedNull("subtitleStartDelay", "subtitleStartDelay", reader)
     mask0 = mask0 and 4.inv()
    }
    3 -> {
     alphaAnimationDuration = longAdapter.fromJson(reader) ?: throw
         Util.unexpectedNull("alphaAnimationDuration", "alphaAnimationDuration", reader)
     mask0 = mask0 and 8.inv()
    }
    4 -> {
     closePromptDelay = longAdapter.fromJson(reader) ?: throw
         Util.unexpectedNull("closePromptDelay", "closePromptDelay", reader)
     mask0 = mask0 and 16.inv()
    }
    -1 -> {
     // Unknown name, skip it.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  // 0xffffffe0 is -1 with its low five bits cleared, meaning all five fields appeared. Any missing
  // field leaves its bit set and takes the reflective path.
  return if (mask0 == 0xffffffe0.toInt()) {
   // All parameters with defaults are present.
   ReferralAnimationOptions(
           titleStartAlpha = titleStartAlpha!!,
           titleStartDelay = titleStartDelay!!,
           subtitleStartDelay = subtitleStartDelay!!,
           alphaAnimationDuration = alphaAnimationDuration!!,
           closePromptDelay = closePromptDelay!!
   )
  } else {
   // Reflectively invoke the synthetic defaults constructor.
   @Suppress("UNCHECKED_CAST")
   val localConstructor: Constructor<ReferralAnimationOptions> = this.constructorRef ?:
        ReferralAnimationOptions::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
       Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
       Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { this.constructorRef = it }
   localConstructor.newInstance(titleStartAlpha, titleStartDelay, subtitleStartDelay,
       alphaAnimationDuration, closePromptDelay, mask0, null)
  }
 }

 override fun toJson(writer: JsonWriter, value: ReferralAnimationOptions?) {
  // Null is rejected here, so callers that need null output must wrap the adapter with nullSafe.
  if (value == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("titleStartAlpha")
  floatAdapter.toJson(writer, value.titleStartAlpha)
  writer.name("titleStartDelay")
  longAdapter.toJson(writer, value.titleStartDelay)
  writer.name("subtitleStartDelay")
  longAdapter.toJson(writer, value.subtitleStartDelay)
  writer.name("alphaAnimationDuration")
  longAdapter.toJson(writer, value.alphaAnimationDuration)
  writer.name("closePromptDelay")
  longAdapter.toJson(writer, value.closePromptDelay)
  writer.endObject()
 }
}
