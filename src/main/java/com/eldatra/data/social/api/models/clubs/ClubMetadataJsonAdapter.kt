/*
 * Reads and writes ClubMetadata as a JSON object with Moshi, where all nine properties are
 * required and non-null. fromJson gathers values into nullable locals and rejects an explicit JSON
 * null as soon as it is read. It then rejects any key that never appeared while building the
 * object. toJson writes every property in declaration order through the shared string, integer and
 * boolean adapters. No property has a default, so no mask or reflective constructor is needed.
 */
package com.eldatra.data.social.api.models.clubs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubMetadata>() {
    /**
     * selectName returns a key's index in this list, which is the branch number in fromJson, so
     * both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubName", "offerCount",
            "offerBoltUrl", "primaryColor", "accentColor", "memberCheckMarkUrl",
            "isInClub", "joinText", "memberCountText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clubName")

    /**
     * The primitive Int class is used here, yet fromJson still guards this adapter's result with a
     * null check like every other field.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "offerCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isInClub")

    override fun fromJson(reader: JsonReader): ClubMetadata {
        // Locals start null to mean not yet seen. The nullable type lets the final constructor
        // call tell an absent key from a present one.
        var clubName: String? = null
        var offerCount: Int? = null
        var offerBoltUrl: String? = null
        var primaryColor: String? = null
        var accentColor: String? = null
        var memberCheckMarkUrl: String? = null
        var isInClub: Boolean? = null
        var joinText: String? = null
        var memberCountText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a key that repeats overwrites
            // the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null fails here through unexpectedNull, before the
                // rest of the object is read.
                0 -> clubName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clubName", "clubName", reader)
                1 -> offerCount = integerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offerCount", "offerCount", reader)
                2 -> offerBoltUrl = stringAdapter.fromJson(reader)  ?:
                        throw Util.unexpectedNull("offerBoltUrl", "offerBoltUrl", reader)
                3 -> primaryColor = stringAdapter.fromJson(reader)  ?:
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                4 -> accentColor = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accentColor", "accentColor", reader)
                5 -> memberCheckMarkUrl = stringAdapter.fromJson(reader)  ?:
                        throw Util.unexpectedNull("memberCheckMarkUrl", "memberCheckMarkUrl", reader)
                6 -> isInClub = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isInClub", "isInClub", reader)
                7 -> joinText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("joinText", "joinText", reader)
                8 -> memberCountText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("memberCountText", "memberCountText", reader)
            }
        }
        reader.endObject()
        // Absence is checked in declaration order, so if both clubName and joinText are missing,
        // the error names only clubName, the first one reached.
        return ClubMetadata(
                clubName = clubName ?: throw Util.missingProperty("clubName", "clubName", reader),
                offerCount = offerCount ?: throw Util.missingProperty("offerCount", "offerCount", reader),
                offerBoltUrl = offerBoltUrl ?: throw Util.missingProperty("offerBoltUrl", "offerBoltUrl", reader),
                primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
                accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
                memberCheckMarkUrl = memberCheckMarkUrl ?: throw Util.missingProperty("memberCheckMarkUrl", "memberCheckMarkUrl", reader),
                isInClub = isInClub ?: throw Util.missingProperty("isInClub", "isInClub", reader),
                joinText = joinText ?: throw Util.missingProperty("joinText", "joinText", reader),
                memberCountText = memberCountText ?: throw Util.missingProperty("memberCountText", "memberCountText", reader)
            )
       }

    override fun toJson(writer: JsonWriter, value_: ClubMetadata?) {
        // Passing null throws instead of writing JSON null. Callers that need nullable output must
        // wrap the adapter, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubName")
        stringAdapter.toJson(writer, value_.clubName)
        writer.name("offerCount")
        integerAdapter.toJson(writer, value_.offerCount)
        writer.name("offerBoltUrl")
        stringAdapter.toJson(writer, value_.offerBoltUrl)
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("memberCheckMarkUrl")
        stringAdapter.toJson(writer, value_.memberCheckMarkUrl)
        writer.name("isInClub")
        booleanAdapter.toJson(writer, value_.isInClub)
        writer.name("joinText")
        stringAdapter.toJson(writer, value_.joinText)
        writer.name("memberCountText")
        stringAdapter.toJson(writer, value_.memberCountText)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 characters of prefix, 12 for ClubMetadata and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClubMetadata").append(')')
    }
}
