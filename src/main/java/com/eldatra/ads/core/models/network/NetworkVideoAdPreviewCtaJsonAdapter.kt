/*
 * Converts NetworkVideoAdPreviewCta to and from a JSON object in which the previewCtaText property
 * is stored under the key previewCtaButton. Both values are required: fromJson reads them in one
 * pass and builds the object only if both were present and non-null, and toJson writes
 * shouldShowCta and then previewCtaButton.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkVideoAdPreviewCtaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVideoAdPreviewCta>() {
    /**
     * These are JSON key names, not property names, so previewCtaButton is index 1 here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "shouldShowCta",
            "previewCtaButton",
        )

    private val shouldShowCtaAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "shouldShowCta",
        )

    private val previewCtaTextAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "previewCtaText",
        )

    override fun fromJson(reader: JsonReader): NetworkVideoAdPreviewCta {
        reader.beginObject()
        var shouldShowCta: Boolean? = null
        var previewCtaText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The primitive boolean adapter means a JSON null is rejected instead of
                    // becoming false.
                    shouldShowCta = shouldShowCtaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "shouldShowCta",
                            "shouldShowCta",
                            reader,
                        )
                }

                1 -> {
                    // Errors take the property name first and the JSON key second, so a message
                    // for this field names both previewCtaText and previewCtaButton.
                    previewCtaText = previewCtaTextAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "previewCtaText",
                            "previewCtaButton",
                            reader,
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"shouldShowCta":true,"previewCtaText":"Go"} treats previewCtaText as an
        // unknown key and skips it, so construction fails with missingProperty for the text.
        return NetworkVideoAdPreviewCta(
            shouldShowCta = shouldShowCta ?: throw
                Util.missingProperty(
                    "shouldShowCta",
                    "shouldShowCta",
                    reader,
                ),
            previewCtaText = previewCtaText ?: throw
                Util.missingProperty(
                    "previewCtaText",
                    "previewCtaButton",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkVideoAdPreviewCta?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldShowCta")
        shouldShowCtaAdapter.toJson(writer, value_.shouldShowCta)
        writer.name("previewCtaButton")
        previewCtaTextAdapter.toJson(writer, value_.previewCtaText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVideoAdPreviewCta)"
}
