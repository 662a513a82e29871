/*
 * Reads and writes SecondaryFooterContent as a JSON object with the keys pointsEarned, icons, text
 * and navigationHint. Each value goes through its own Moshi adapter, built once in the
 * constructor. fromJson matches keys by their index in options, collects the values in locals and
 * then builds the object, while toJson writes the four keys back in the same order. The JSON key
 * text maps to the Kotlin property buttonText.
 */
package com.eldatra.social.data.api.models.secondary

import com.eldatra.social.data.api.models.Icon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.lanlevan.lanlevan.models.social.NavigationHint

class SecondaryFooterContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryFooterContent>() {
    /**
     * selectName returns each key's position in this list, so the when branches in fromJson must
     * keep the same order as these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pointsEarned", "icons", "text", "navigationHint",
    )
    private val pointsEarnedAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "pointsEarned"
    )
    private val iconsAdapter: JsonAdapter<List<Icon>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Icon::class.java), emptySet(),
        "icons"
    )
    private val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "buttonText"
    )
    private val navigationHintAdapter: JsonAdapter<NavigationHint?> = moshi.adapter(
        NavigationHint::class.java, emptySet(),
        "navigationHint"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SecondaryFooterContent").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryFooterContent {
        var pointsEarned: Int? = null
        var icons: List<Icon>? = null
        var buttonText: String? = null
        var navigationHint: NavigationHint? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options and has not been consumed, so its
            // name is skipped before its value. For example, {"text":"Go","extra":1} gives
            // buttonText "Go", skips extra and leaves the other three fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pointsEarned = pointsEarnedAdapter.fromJson(reader)
                1 -> icons = iconsAdapter.fromJson(reader)
                2 -> buttonText = textAdapter.fromJson(reader)
                3 -> navigationHint = navigationHintAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key absent from the input leaves its property null, and a key repeated in the input
        // keeps the last value read.
        return SecondaryFooterContent(
            pointsEarned = pointsEarned,
            icons = icons,
            buttonText = buttonText,
            navigationHint = navigationHint
        )
    }

    override fun toJson(writer: JsonWriter, value: SecondaryFooterContent?) {
        // A null value throws here, so wrap the adapter in nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsEarned")
        pointsEarnedAdapter.toJson(writer, value.pointsEarned)
        writer.name("icons")
        iconsAdapter.toJson(writer, value.icons)
        writer.name("text")
        textAdapter.toJson(writer, value.buttonText)
        writer.name("navigationHint")
        navigationHintAdapter.toJson(writer, value.navigationHint)
        writer.endObject()
    }
}
