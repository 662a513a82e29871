package com.lanlevan.lanlevan.clubs.models.signup.response

import com.lanlevan.lanlevan.clubs.models.LegalText
import prompts.OptInPrompt
import r01.h0_2
import r01.l0_2
import r01.p0_2
import r01.u_2
import r01.z_2
import t01.b_2
import app.collect.Strings
import java.lang.reflect.Constructor

class ClubsSignupDetailsResponseJsonAdapter(moshi: l0_2) : u_2<ClubsSignupDetailsResponse>() {
    private val options: z_2.b_2 = z_2.b_2.a("clubId",
        "clubIdentifier", "clubPrefix", "logoUrl", "color", "headerImageUrl", "legalText",
        "optInPrompts")

    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(),
        "clubId")

    private val legalTextAdapter: u_2<LegalText?> = moshi.c(LegalText::class.java,
        emptySet(), "legalText")

    private val listOfOptInPromptNullableAdapter: u_2<List<OptInPrompt>?> = moshi.c(p0_2.d(List::class.java,
        OptInPrompt::class.java), emptySet(), "optInPrompts")

    // Cached constructor taking the defaults mask, used when optional properties were absent
    @Volatile
    private var constructorRef: Constructor<ClubsSignupDetailsResponse>? = null

    override fun toString(): String = Strings.build(48, "GeneratedJsonAdapter(ClubsSignupDetailsResponse)", "toString(...)")

    override fun b(reader: z_2): ClubsSignupDetailsResponse {
        reader.b()
        var clubId: String? = null
        var clubIdentifier: String? = null
        var clubPrefix: String? = null
        var logoUrl: String? = null
        var color: String? = null
        var headerImageUrl: String? = null
        // All bits start set; bit 6 (0x40) and bit 7 (0x80) are cleared when legalText or
        // optInPrompts appear in the JSON.
        var mask0 = -1
        var legalText: LegalText? = null
        var optInPrompts: List<OptInPrompt>? = null
        while (reader.l()) {
            // Indexes returned here follow the order of names in options, so the two lists must
            // stay in step.
            when (reader.L(this.options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields do not fail
                    // parsing.
                    reader.O()
                    reader.P()
                }
                0 -> {
                    // A present but null required string throws here instead of being stored.
                    clubId = this.stringAdapter.b(reader) ?: throw b_2.m("clubId", "clubId",
                        reader)
                }
                1 -> {
                    clubIdentifier = this.stringAdapter.b(reader) ?: throw b_2.m("clubIdentifier", "clubIdentifier", reader)
                }
                2 -> {
                    clubPrefix = this.stringAdapter.b(reader) ?: throw b_2.m("clubPrefix", "clubPrefix", reader)
                }
                3 -> {
                    logoUrl = this.stringAdapter.b(reader) ?: throw b_2.m("logoUrl", "logoUrl", reader)
                }
                4 -> {
                    color = this.stringAdapter.b(reader) ?: throw b_2.m("color", "color", reader)
                }
                5 -> {
                    headerImageUrl = this.stringAdapter.b(reader) ?: throw b_2.m("headerImageUrl", "headerImageUrl", reader)
                }
                6 -> {
                    legalText = this.legalTextAdapter.b(reader)
                    // The key was present, even if its value is null, so the explicit null is kept
                    // instead of the default.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    optInPrompts = this.listOfOptInPromptNullableAdapter.b(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.i()
        return when {
            // Both optional properties were read, so no defaults are needed
            0xffffff3f.toInt() == mask0 -> {
                ClubsSignupDetailsResponse(
                    clubId = clubId ?: throw b_2.g("clubId", "clubId", reader),
                    clubIdentifier = clubIdentifier ?: throw b_2.g("clubIdentifier", "clubIdentifier", reader),
                    clubPrefix = clubPrefix ?: throw b_2.g("clubPrefix", "clubPrefix", reader),
                    logoUrl = logoUrl ?: throw b_2.g("logoUrl", "logoUrl", reader),
                    color = color ?: throw b_2.g("color", "color", reader),
                    headerImageUrl = headerImageUrl ?: throw b_2.g("headerImageUrl", "headerImageUrl", reader),
                    legalText = legalText,
                    optInPrompts = optInPrompts
                )
            }
            else -> {
                val localConstructor: Constructor<ClubsSignupDetailsResponse>? = this.constructorRef
                // This lookup covers the constructor taking the six strings, both optional values,
                // an Int mask and one more trailing parameter; it is cached so later parses skip
                // reflection.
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
                    b_2.c
                ).also { this.constructorRef = it }
                constructor.newInstance(
                    clubId ?: throw b_2.g("clubId", "clubId", reader),
                    clubIdentifier ?: throw b_2.g("clubIdentifier", "clubIdentifier", reader),
                    clubPrefix ?: throw b_2.g("clubPrefix", "clubPrefix", reader),
                    logoUrl ?: throw b_2.g("logoUrl", "logoUrl", reader),
                    color ?: throw b_2.g("color", "color", reader),
                    headerImageUrl ?: throw b_2.g("headerImageUrl", "headerImageUrl", reader),
                    legalText,
                    optInPrompts,
                    mask0,
                    null
                )
            }
        }
    }

    override fun g(writer: h0_2, value_: ClubsSignupDetailsResponse?) {
        // Null input is rejected; writing a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("clubId")
        this.stringAdapter.g(writer, value_.clubId)
        writer.o("clubIdentifier")
        this.stringAdapter.g(writer, value_.clubIdentifier)
        writer.o("clubPrefix")
        this.stringAdapter.g(writer, value_.clubPrefix)
        writer.o("logoUrl")
        this.stringAdapter.g(writer, value_.logoUrl)
        writer.o("color")
        this.stringAdapter.g(writer, value_.color)
        writer.o("headerImageUrl")
        this.stringAdapter.g(writer, value_.headerImageUrl)
        writer.o("legalText")
        // Optional fields are always written, so a null value yields an explicit null key.
        this.legalTextAdapter.g(writer, value_.legalText)
        writer.o("optInPrompts")
        this.listOfOptInPromptNullableAdapter.g(writer, value_.optInPrompts)
        writer.j()
    }
}
