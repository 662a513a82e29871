/*
 * Converts MemberEntryPoints to and from a JSON object of six boolean flags using Moshi. fromJson
 * matches each key against the options table by index, holds each decoded value in a nullable
 * local, skips keys it does not know, and builds the object only after the closing brace is read.
 * toJson writes all six keys in a fixed order through the same boolean adapter. Both a JSON null
 * value and a missing key throw, so every flag must be present and non-null in the input.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberEntryPointsJsonAdapter(moshi: Moshi) : JsonAdapter<MemberEntryPoints>() {
  /**
   * Order matters: selectName returns the position of the matched name, so positions 0 to 5 here
   * must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasProfile",
      "hasAssociatedBrandPages", "hasOffersPages", "hasSocialFeed", "hasSocialProfile",
      "hasLorriTec")

  /**
   * A single adapter taken from the passed-in Moshi instance is reused for all six fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasProfile")

  override fun fromJson(reader: JsonReader): MemberEntryPoints {
    // Each local starts null, so a null left after the loop means the key never appeared; a JSON
    // null is rejected earlier, when it is read.
    var hasProfile: Boolean? = null
    var hasAssociatedBrandPages: Boolean? = null
    var hasOffersPages: Boolean? = null
    var hasSocialFeed: Boolean? = null
    var hasSocialProfile: Boolean? = null
    var hasLorriTec: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. Example: for
      // {"hasSocialFeed":true,"extra":1}, this returns 3 and then -1, and construction later fails
      // because hasProfile was never set.
      when (reader.selectName(options)) {
        // unexpectedNull covers a present key whose value is JSON null, as distinct from the
        // missing-key case checked at construction.
        0 -> hasProfile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasProfile",
            "hasProfile", reader)
        1 -> hasAssociatedBrandPages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasAssociatedBrandPages", "hasAssociatedBrandPages", reader)
        2 -> hasOffersPages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasOffersPages", "hasOffersPages", reader)
        3 -> hasSocialFeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasSocialFeed", "hasSocialFeed", reader)
        4 -> hasSocialProfile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasSocialProfile", "hasSocialProfile", reader)
        5 -> hasLorriTec = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasLorriTec", "hasLorriTec", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before construction so the reader is positioned after it
    // for any enclosing parse.
    reader.endObject()
    // Checks run in argument order, so when several keys are absent the error names the first one,
    // e.g. hasProfile.
    return MemberEntryPoints(
        hasProfile ?: throw Util.missingProperty("hasProfile", "hasProfile", reader),
        hasAssociatedBrandPages ?: throw Util.missingProperty("hasAssociatedBrandPages",
            "hasAssociatedBrandPages", reader),
        hasOffersPages ?: throw Util.missingProperty("hasOffersPages", "hasOffersPages", reader),
        hasSocialFeed ?: throw Util.missingProperty("hasSocialFeed", "hasSocialFeed", reader),
        hasSocialProfile ?: throw Util.missingProperty("hasSocialProfile", "hasSocialProfile",
            reader),
        hasLorriTec ?: throw Util.missingProperty("hasLorriTec", "hasLorriTec", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberEntryPoints?) {
    // Nulls are not written here; as the message says, callers must wrap the adapter with
    // nullSafe() to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasProfile")
    booleanAdapter.toJson(writer, value.hasProfile)
    writer.name("hasAssociatedBrandPages")
    booleanAdapter.toJson(writer, value.hasAssociatedBrandPages)
    writer.name("hasOffersPages")
    booleanAdapter.toJson(writer, value.hasOffersPages)
    writer.name("hasSocialFeed")
    booleanAdapter.toJson(writer, value.hasSocialFeed)
    writer.name("hasSocialProfile")
    booleanAdapter.toJson(writer, value.hasSocialProfile)
    writer.name("hasLorriTec")
    booleanAdapter.toJson(writer, value.hasLorriTec)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of "GeneratedJsonAdapter(MemberEntryPoints)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MemberEntryPoints").append(')')
    }
}
