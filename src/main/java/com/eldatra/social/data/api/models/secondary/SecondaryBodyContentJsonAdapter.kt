/*
 * A Moshi adapter that turns SecondaryBodyContent to and from a JSON object. Reading walks the
 * object's keys, matches each against a fixed name table and hands the value to a per-type
 * delegate adapter. Fields whose key never appears stay null. Writing emits all ten names in one
 * fixed order.
 */
package com.eldatra.social.data.api.models.secondary

import cards.CardSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryBodyContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryBodyContent>() {
   // --- Member Fields ---
   val options: JsonReader.Options = JsonReader.Options.of(
      "text", "textColor", "action", "pointsEarned", "imageUrls", "imageUrl", "backgroundColor", "borderColor", "style", "multiplier"
   )
   
   /**
    * One String adapter serves all seven string fields: text, textColor, action, imageUrl,
    * backgroundColor and borderColor.
    */
   val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
   /**
    * Reused for multiplier as well, since both fields are nullable Int.
    */
   val pointsEarnedAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsEarned")
   val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")
   val styleAdapter: JsonAdapter<CardSize?> = moshi.adapter(CardSize::class.java, emptySet(), "style")
   
   // --- Member Methods ---
   override fun fromJson(reader: JsonReader): SecondaryBodyContent {
      // Every field starts as null, so a key missing from the JSON yields null in the result
      // rather than an error.
      var text: String? = null
      var textColor: String? = null
      var action: String? = null
      var pointsEarned: Int? = null
      var imageUrls: List<String>? = null
      var imageUrl: String? = null
      var backgroundColor: String? = null
      var borderColor: String? = null
      var style: CardSize? = null
      var multiplier: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // If a key appears twice, the later value overwrites the earlier one, because each case
         // simply reassigns its local.
         when (reader.selectName(options)) {
            -1 -> {
               // An unknown key returns -1. Both its name and its value must be consumed, or the
               // reader would stay stuck on them.
               reader.skipName()
               reader.skipValue()
            }
            0 -> text = textAdapter.fromJson(reader)
            1 -> textColor = textAdapter.fromJson(reader)
            2 -> action = textAdapter.fromJson(reader)
            3 -> pointsEarned = pointsEarnedAdapter.fromJson(reader)
            4 -> imageUrls = imageUrlsAdapter.fromJson(reader)
            5 -> imageUrl = textAdapter.fromJson(reader)
            6 -> backgroundColor = textAdapter.fromJson(reader)
            7 -> borderColor = textAdapter.fromJson(reader)
            8 -> style = styleAdapter.fromJson(reader)
            9 -> multiplier = pointsEarnedAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      // Arguments are positional, so this order must match the SecondaryBodyContent constructor.
      return SecondaryBodyContent(text, textColor, action, pointsEarned, imageUrls, imageUrl, backgroundColor, borderColor, style, multiplier)
   }
   
   /**
    * 42 is only the initial capacity of the builder. The output is
    * "GeneratedJsonAdapter(SecondaryBodyContent)".
    */
   override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("SecondaryBodyContent")
      append(')')
   }
   
   override fun toJson(writer: JsonWriter, value: SecondaryBodyContent?) {
      // A null top-level value throws. Callers that need to write null must wrap the adapter with
      // nullSafe().
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Names are written in the same order as the options table, each followed by its delegate's
      // encoding of the field.
      writer.beginObject()
      writer.name("text")
      textAdapter.toJson(writer, value.text)
      writer.name("textColor")
      textAdapter.toJson(writer, value.textColor)
      writer.name("action")
      textAdapter.toJson(writer, value.action)
      writer.name("pointsEarned")
      pointsEarnedAdapter.toJson(writer, value.pointsEarned)
      writer.name("imageUrls")
      imageUrlsAdapter.toJson(writer, value.imageUrls)
      writer.name("imageUrl")
      textAdapter.toJson(writer, value.imageUrl)
      writer.name("backgroundColor")
      textAdapter.toJson(writer, value.backgroundColor)
      writer.name("borderColor")
      textAdapter.toJson(writer, value.borderColor)
      writer.name("style")
      styleAdapter.toJson(writer, value.style)
      writer.name("multiplier")
      pointsEarnedAdapter.toJson(writer, value.multiplier)
      writer.endObject()
   }
}
