/*
 * Converts ClubsSignupDetailsResponse to and from JSON with Moshi. fromJson matches each key
 * against a fixed name table and stores values in locals. It also tracks, in a bit mask, which of
 * the two defaulted properties appeared. It then builds the object through the plain constructor
 * or through the cached Kotlin default-arguments constructor. toJson writes every property under
 * the same names.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.lanlevan.lanlevan.clubs.models.LegalText
import signupprompt.ClubsSignupPrompt
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import app.collect.Strings
import java.lang.reflect.Constructor

class ClubsSignupDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsSignupDetailsResponse>() {
    /**
     * A name's position in this list is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubId",
        "clubIdentifier", "clubPrefix", "logoUrl", "color", "headerImageUrl", "legalText",
        "optInPrompts")

    /**
     * One String adapter serves all six required string properties; the last argument only names
     * the property for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clubId")

    private val legalTextAdapter: JsonAdapter<LegalText?> = moshi.adapter(LegalText::class.java,
        emptySet(), "legalText")

    /**
     * Built from a parameterized type for List<ClubsSignupPrompt> so that Moshi resolves the
     * element adapter for the prompts.
     */
    private val listOfOptInPromptNullableAdapter: JsonAdapter<List<ClubsSignupPrompt>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ClubsSignupPrompt::class.java), emptySet(), "optInPrompts")

    // Cached constructor taking the defaults mask, used when optional properties were absent
    @Volatile
    private var constructorRef: Constructor<ClubsSignupDetailsResponse>? = null

    override fun toString(): String = Strings.build(48, "GeneratedJsonAdapter(ClubsSignupDetailsResponse)", "toString(...)")

    /**
     * A required key present with a JSON null throws unexpectedNull at once. A required key that
     * is absent leaves its local null, which throws missingProperty when the object is built.
     */
    override fun fromJson(reader: JsonReader): ClubsSignupDetailsResponse {
        reader.beginObject()
        var clubId: String? = null
        var clubIdentifier: String? = null
        var clubPrefix: String? = null
        var logoUrl: String? = null
        var color: String? = null
        var headerImageUrl: String? = null
        // Starts with all bits set. Bit 6 (0x40) is cleared when legalText is read and bit 7
        // (0x80) when optInPrompts is read, marking those parameters as supplied.
        var mask0 = -1
        var legalText: LegalText? = null
        var optInPrompts: List<ClubsSignupPrompt>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clubId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId",
                        reader)
                }
                1 -> {
                    clubIdentifier = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubIdentifier", "clubIdentifier", reader)
                }
                2 -> {
                    clubPrefix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubPrefix", "clubPrefix", reader)
                }
                3 -> {
                    logoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                }
                4 -> {
                    color = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                }
                5 -> {
                    headerImageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerImageUrl", "headerImageUrl", reader)
                }
                6 -> {
                    // A JSON null here is accepted and still clears the bit, so an explicit null
                    // counts as supplied rather than defaulted.
                    legalText = this.legalTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    optInPrompts = this.listOfOptInPromptNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // With both keys present, mask0 is -1 with 0x40 and 0x80 cleared, which is 0xffffff3f. If
        // only legalText appeared, mask0 is 0xffffffbf, so the else branch runs and bit 7 tells
        // the constructor to use the default for optInPrompts.
        return when {
            // Both optional properties were read, so no defaults are needed
            0xffffff3f.toInt() == mask0 -> {
                ClubsSignupDetailsResponse(
                    clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
                    clubIdentifier = clubIdentifier ?: throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader),
                    clubPrefix = clubPrefix ?: throw Util.missingProperty("clubPrefix", "clubPrefix", reader),
                    logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                    color = color ?: throw Util.missingProperty("color", "color", reader),
                    headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl", "headerImageUrl", reader),
                    legalText = legalText,
                    optInPrompts = optInPrompts
                )
            }
            else -> {
                // The reflective lookup runs once and is then reused. The @Volatile field lets
                // other threads see it, and a race only repeats the lookup.
                val localConstructor: Constructor<ClubsSignupDetailsResponse>? = this.constructorRef
                val constructor = localConstructor ?: ClubsSignupDetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LegalText::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                // The mask follows the eight properties and the marker slot gets null, matching
                // the parameter list looked up above.
                constructor.newInstance(
                    clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
                    clubIdentifier ?: throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader),
                    clubPrefix ?: throw Util.missingProperty("clubPrefix", "clubPrefix", reader),
                    logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                    color ?: throw Util.missingProperty("color", "color", reader),
                    headerImageUrl ?: throw Util.missingProperty("headerImageUrl", "headerImageUrl", reader),
                    legalText,
                    optInPrompts,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubsSignupDetailsResponse?) {
        if (value_ == null) {
            // The adapter rejects null values itself; wrapping it with nullSafe lets a null be
            // written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, using the same names that
        // fromJson accepts.
        writer.beginObject()
        writer.name("clubId")
        this.stringAdapter.toJson(writer, value_.clubId)
        writer.name("clubIdentifier")
        this.stringAdapter.toJson(writer, value_.clubIdentifier)
        writer.name("clubPrefix")
        this.stringAdapter.toJson(writer, value_.clubPrefix)
        writer.name("logoUrl")
        this.stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("color")
        this.stringAdapter.toJson(writer, value_.color)
        writer.name("headerImageUrl")
        this.stringAdapter.toJson(writer, value_.headerImageUrl)
        writer.name("legalText")
        this.legalTextAdapter.toJson(writer, value_.legalText)
        writer.name("optInPrompts")
        this.listOfOptInPromptNullableAdapter.toJson(writer, value_.optInPrompts)
        writer.endObject()
    }
}
