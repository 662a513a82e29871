package com.lanlevan.lanlevan.components.data.remote.models

import r01.h0_2
import r01.l0_2
import r01.u_2
import r01.z_2
import t01.b_2

class RemoteTextElementJsonAdapter(moshi: l0_2) : u_2<RemoteTextElement>() {
    /**
     * Option order must match the indices in the when branches below: 0 text through 5 copyText.
     */
    private val options: z_2.b_2 = z_2.b_2.a(
        *arrayOf(
            "text",
            "style",
            "color",
            "pointIconColor",
            "bottomSpacing",
            "copyText"
        )
    )
    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: u_2<String?> = moshi.c(
        String::class.java, emptySet(),
        "pointIconColor"
    )
    private val floatAdapter: u_2<Float> =
        moshi.c(Float::class.java, emptySet(), "bottomSpacing")

    /**
     * Duplicate keys keep the last value. Absent required fields fail after the object ends;
     * explicit nulls fail where they are read.
     */
    override fun b(reader: z_2): RemoteTextElement {
        reader.b()
        var text: String? = null
        var style: String? = null
        var color: String? = null
        var pointIconColor: String? = null
        var bottomSpacing: Float? = null
        var copyText: String? = null
        while (reader.l()) {
            when (reader.L(options)) {
                -1 -> {
                    // Unknown key: both the name and its value are skipped so the next read starts
                    // at the following key.
                    reader.O()
                    reader.P()
                }

                0 -> text = stringAdapter.b(reader) ?: throw b_2.m(
                    "text", "text", reader
                )

                1 -> style = stringAdapter.b(reader) ?: throw b_2.m(
                    "style", "style", reader
                )

                2 -> color = stringAdapter.b(reader) ?: throw b_2.m(
                    "color", "color", reader
                )

                // Nullable fields accept an explicit null and are never checked after the loop.
                3 -> pointIconColor = nullableStringAdapter.b(reader)
                4 -> bottomSpacing = floatAdapter.b(reader) ?: throw b_2.m(
                    "bottomSpacing", "bottomSpacing", reader
                )

                5 -> copyText = nullableStringAdapter.b(reader)
            }
        }
        reader.i()
        // A missing required field throws with the field name, so one bad element fails the whole
        // parse.
        return RemoteTextElement(
            text = text ?: throw b_2.g("text", "text", reader),
            style = style ?: throw b_2.g("style", "style", reader),
            color = color ?: throw b_2.g("color", "color", reader),
            pointIconColor = pointIconColor,
            bottomSpacing = bottomSpacing ?: throw b_2.g(
                "bottomSpacing", "bottomSpacing", reader
            ),
            copyText = copyText
        )
    }

    override fun g(writer: h0_2, value: RemoteTextElement?) {
        // Non-null only; a nullable value needs the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.o("text")
        stringAdapter.g(writer, value.text)
        writer.o("style")
        stringAdapter.g(writer, value.style)
        writer.o("color")
        stringAdapter.g(writer, value.color)
        // Null optional fields are still written with their key, leaving null output to the
        // writer.
        writer.o("pointIconColor")
        nullableStringAdapter.g(writer, value.pointIconColor)
        writer.o("bottomSpacing")
        floatAdapter.g(writer, value.bottomSpacing)
        writer.o("copyText")
        nullableStringAdapter.g(writer, value.copyText)
        writer.j()
    }

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter").append("(RemoteTextElement)") }
    }
}
