package com.lanlevan.lanlevan.clubs.models

import cy0.i0_2
import cy0.m0_2
import cy0.u_2
import cy0.z_2

import ey0.b_2

class TextDataJsonAdapter(moshi: m0_2) : u_2<TextData>() {
    /**
     * Index 0 is "text" and index 1 is "color", matching the when branches below.
     */
    private val options: z_2.b_2 = z_2.b_2.a("text", "color")

    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "text")

    override fun a(reader: z_2): TextData {
        var text: String? = null
        var color: String? = null
        reader.d()
        while (reader.G()) {
            when (reader.n0(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so added server fields do not
                    // break reading.
                    reader.r0()
                    reader.z0()
                }
                // An explicit null fails at once. An absent key is only reported after the object
                // is closed.
                0 -> text = stringAdapter.a(reader) ?: throw b_2.m("text", "text", reader)
                1 -> color = stringAdapter.a(reader) ?: throw b_2.m("color", "color", reader)
            }
        }
        reader.m()
        // Both fields are required. A key that never appeared throws here, naming the missing
        // field.
        return TextData(
            text = text ?: throw b_2.g("text", "text", reader),
            color = color ?: throw b_2.g("color", "color", reader)
        )
    }

    override fun g(writer: i0_2, value: TextData?) {
        // A null value is refused here and needs a null-safe wrapper to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.M("text")
        stringAdapter.g(writer, value.text)
        writer.M("color")
        stringAdapter.g(writer, value.color)
        writer.C()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("TextData")
        append(')')
    }
}
