/*
 * Converts EligibleUserEntryPoints to and from a JSON object holding six boolean keys. fromJson
 * matches each key through the options list and keeps its value in a nullable local, so a key seen
 * twice keeps its last value. It skips unknown keys and throws when a key is missing or explicitly
 * null. toJson writes all six keys in declaration order and throws for a null value. Every key
 * shares one Boolean adapter from the supplied Moshi instance.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi JSON parses for EligibleUserEntryPoints class
 */
class EligibleUserEntryPointsJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleUserEntryPoints>() {

    /**
     * Position in this list is the index selectName returns: hasDiscover is 0 through hasLorriTec
     * at 5, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasDiscover",
            "hasAssociatedBrandPages",
            "hasOffersPages",
            "hasSocialFeed",
            "hasSocialProfile",
            "hasLorriTec")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(),
            "hasDiscover")

    /**
     * Locals start as null so the end of fromJson can tell a key that never appeared apart from
     * one whose value was false.
     */
    override fun fromJson(reader: JsonReader): EligibleUserEntryPoints {
        var hasDiscover: Boolean? = null
        var hasAssociatedBrandPages: Boolean? = null
        var hasOffersPages: Boolean? = null
        var hasSocialFeed: Boolean? = null
        var hasSocialProfile: Boolean? = null
        var hasLorriTec: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, such as a misspelled
            // "hasdiscover", and the -1 branch discards that key along with its value.
            when (reader.selectName(options)) {
                0 -> hasDiscover = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasDiscover",
                        "hasDiscover",
                        reader)
                1 -> hasAssociatedBrandPages = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasAssociatedBrandPages", "hasAssociatedBrandPages",
                                reader)
                2 -> hasOffersPages = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasOffersPages", "hasOffersPages",
                                reader)
                3 -> hasSocialFeed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasSocialFeed",
                        "hasSocialFeed",
                        reader)
                4 -> hasSocialProfile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasSocialProfile",
                        "hasSocialProfile",
                        reader)
                5 -> hasLorriTec = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasLorriTec",
                        "hasLorriTec",
                        reader)
                -1 -> { // Unknown name, skip it.
                    // skipName must come before skipValue because an unmatched selectName leaves
                    // the name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every flag is required: {"hasDiscover":true} gets through the loop but throws here on
        // hasAssociatedBrandPages, the first absent flag checked.
        return EligibleUserEntryPoints(
                hasDiscover = hasDiscover ?: throw missingProperty("hasDiscover", "hasDiscover",
                        reader),
                hasAssociatedBrandPages = hasAssociatedBrandPages
                        ?: throw missingProperty("hasAssociatedBrandPages", "hasAssociatedBrandPages",
                                reader),
                hasOffersPages = hasOffersPages ?: throw missingProperty("hasOffersPages", "hasOffersPages", reader),
                hasSocialFeed = hasSocialFeed ?: throw missingProperty("hasSocialFeed", "hasSocialFeed", reader),
                hasSocialProfile = hasSocialProfile ?: throw missingProperty("hasSocialProfile", "hasSocialProfile",
                        reader),
                hasLorriTec = hasLorriTec ?: throw missingProperty("hasLorriTec", "hasLorriTec",
                        reader))
    }


    /**
     * This always writes all six keys, so output from this method gets past the missing-key checks
     * in fromJson.
     */
    override fun toJson(writer: JsonWriter, value: EligibleUserEntryPoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasDiscover")
        booleanAdapter.toJson(writer, value.hasDiscover)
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
     * The capacity 45 is the length of the built text: 21 characters for "GeneratedJsonAdapter(",
     * 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EligibleUserEntryPoints").append(')')
    }
}
