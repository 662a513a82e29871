/*
 * Converts between JSON objects and NextUpContent. fromJson walks the object's members once,
 * matching each name by position against options and storing decoded values in nullable locals. It
 * builds NextUpContent only after endObject, so header, pointsAwardedOnCompletion and button must
 * all have appeared, while promotionPointsAwardedOnCompletion may be absent or null. toJson writes
 * the same four names in the same order. The delegate adapters are looked up from Moshi once, at
 * construction, and reused on every call.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] to stencil out the values of the [NextUpContent] type.
 */
internal class NextUpContentJsonAdapter (moshi: Moshi) : JsonAdapter<NextUpContent>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order; reordering names without renumbering the branches would put values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "pointsAwardedOnCompletion",
        "promotionPointsAwardedOnCompletion",
        "button"
    )
    /**
     * Shared by header and pointsAwardedOnCompletion, which are both read and written as String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")
    private val promotionPointsAwardedOnCompletionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promotionPointsAwardedOnCompletion")
    private val buttonAdapter: JsonAdapter<NetworkPlayButton> = moshi.adapter(NetworkPlayButton::class.java, emptySet(), "button")

    /**
     * The capacity 35 is the exact result length: 21 characters of prefix, 13 for NextUpContent
     * and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("NextUpContent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NextUpContent {
        return reader.run {
            beginObject()
            var header: String? = null
            var pointsAwardedOnCompletion: String? = null
            var promotionPointsAwardedOnCompletion: String? = null
            var button: NetworkPlayButton? = null

            while (hasNext()) {
                // A name that appears twice is decoded again, and the later value replaces the
                // earlier one.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        // A member that is present but JSON null throws here, which is a different
                        // error from the missingProperty raised after the loop when the name never
                        // appears.
                        header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                    }

                    1 -> {
                        pointsAwardedOnCompletion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsAwardedOnCompletion", "pointsAwardedOnCompletion", reader)
                    }

                    2 -> {
                        // There is no null check, so an explicit null leaves the field null,
                        // exactly as if it were absent.
                        promotionPointsAwardedOnCompletion = promotionPointsAwardedOnCompletionAdapter.fromJson(reader)
                    }

                    3 -> {
                        button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
                    }
                }
            }
            endObject()

            NextUpContent(
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                pointsAwardedOnCompletion = pointsAwardedOnCompletion ?: throw Util.missingProperty("pointsAwardedOnCompletion", "pointsAwardedOnCompletion", reader),
                promotionPointsAwardedOnCompletion = promotionPointsAwardedOnCompletion,
                button = button ?: throw Util.missingProperty("button", "button", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NextUpContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            // "header"
            name("header")
            stringAdapter.toJson(writer, value_.header)

            // "pointsAwardedOnCompletion"
            name("pointsAwardedOnCompletion")
            stringAdapter.toJson(writer, value_.pointsAwardedOnCompletion)

            // "promotionPointsAwardedOnCompletion"
            name("promotionPointsAwardedOnCompletion")
            promotionPointsAwardedOnCompletionAdapter.toJson(writer, value_.promotionPointsAwardedOnCompletion)

            // "button"
            name("button")
            buttonAdapter.toJson(writer, value_.button)

            endObject()
        }
    }
}
