package com.lanlevan.lanlevan.clubs.models

import cy0.i0_2
import cy0.m0_2
import cy0.u_2
import cy0.z_2

import ey0.b_2

class OptOutDialogDataJsonAdapter(moshi: m0_2) : u_2<OptOutDialogData>() {
    /**
     * The order of these names sets the indexes 0 to 3 that the when block below matches on, so a
     * reorder here must be mirrored there.
     */
    private val options: z_2.b_2 = z_2.b_2.a("titleText", "bodyText", "negativeButtonText", "positiveButtonText")

    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "titleText")

    override fun a(reader: z_2): OptOutDialogData {
        var titleText: String? = null
        var bodyText: String? = null
        var negativeButtonText: String? = null
        var positiveButtonText: String? = null
        reader.d()
        while (reader.G()) {
            when (reader.n0(options)) {
                -1 -> {
                    // An unknown name is skipped along with its value, so extra JSON fields are
                    // ignored instead of failing the read.
                    reader.r0()
                    reader.z0()
                }
                // An explicit JSON null for a field fails at once. A missing field is only caught
                // after the object ends.
                0 -> titleText = stringAdapter.a(reader) ?: throw b_2.m("titleText", "titleText", reader)
                1 -> bodyText = stringAdapter.a(reader) ?: throw b_2.m("bodyText", "bodyText", reader)
                2 -> negativeButtonText = stringAdapter.a(reader) ?: throw b_2.m("negativeButtonText", "negativeButtonText", reader)
                3 -> positiveButtonText = stringAdapter.a(reader) ?: throw b_2.m("positiveButtonText", "positiveButtonText", reader)
            }
        }
        reader.m()
        // All four fields are required, so a field that never appeared fails here with the field
        // named.
        return OptOutDialogData(
            titleText = titleText ?: throw b_2.g("titleText", "titleText", reader),
            bodyText = bodyText ?: throw b_2.g("bodyText", "bodyText", reader),
            negativeButtonText = negativeButtonText ?: throw b_2.g("negativeButtonText", "negativeButtonText", reader),
            positiveButtonText = positiveButtonText ?: throw b_2.g("positiveButtonText", "positiveButtonText", reader)
        )
    }

    override fun g(writer: i0_2, value: OptOutDialogData?) {
        // Null is refused here. A nullable field needs a null-safe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.M("titleText")
        stringAdapter.g(writer, value.titleText)
        writer.M("bodyText")
        stringAdapter.g(writer, value.bodyText)
        writer.M("negativeButtonText")
        stringAdapter.g(writer, value.negativeButtonText)
        writer.M("positiveButtonText")
        stringAdapter.g(writer, value.positiveButtonText)
        writer.C()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("OptOutDialogData")
        append(')')
    }
}
