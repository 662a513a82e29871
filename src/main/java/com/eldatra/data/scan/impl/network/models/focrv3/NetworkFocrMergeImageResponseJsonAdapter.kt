/*
 * Converts NetworkFocrMergeImageResponse to and from JSON. fromJson requires mergedBackendData and
 * rejects JSON null for it and for the Boolean flag. It also tracks in a mask whether storeName
 * and the flag appeared. If both appeared it calls the constructor directly; otherwise a cached
 * reflective constructor applies the class's defaults for whichever is absent. toJson writes all
 * three keys in a fixed order.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NetworkFocrMergeImageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFocrMergeImageResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("storeName", "shouldPromptStoreNameConfirmation", "mergedBackendData")

    private val storeNameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "storeName",
    )

    private val shouldPromptStoreNameConfirmationAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "shouldPromptStoreNameConfirmation",
        )

    private val mergedBackendDataAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mergedBackendData",
    )

    /**
     * The constructor is looked up on the first object that lacks storeName or the flag and then
     * reused; concurrent first calls may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkFocrMergeImageResponse>? = null

    override fun toString(): String {
        // The capacity of 51 is the exact length of the resulting label.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("NetworkFocrMergeImageResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkFocrMergeImageResponse {
        var storeName: String? = null
        // This starts as false rather than null, so the reflective path never passes null into the
        // primitive boolean parameter when the key is missing; the constructor still applies its
        // default because bit 0x2 stays set.
        var shouldPromptStoreNameConfirmation: Boolean? = false
        var mergedBackendData: String? = null
        // A cleared bit marks a property read from JSON; set bits use the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    storeName = storeNameAdapter.fromJson(reader)
                    // -2 equals ~0x1 and clears storeName's bit; the -3 below equals ~0x2 and
                    // clears the flag's bit.
                    mask = mask and -2
                }

                1 -> {
                    shouldPromptStoreNameConfirmation =
                        shouldPromptStoreNameConfirmationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shouldPromptStoreNameConfirmation",
                                "shouldPromptStoreNameConfirmation",
                                reader,
                            )
                    mask = mask and -3
                }

                // mergedBackendData has no default, so it has no mask bit; if it is absent,
                // missingProperty throws in either branch.
                2 -> mergedBackendData = mergedBackendDataAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("mergedBackendData", "mergedBackendData", reader)
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so storeName and the flag both appeared. Example:
        // {"mergedBackendData":"x"} leaves mask at -1, so the reflective constructor runs and
        // gives a null storeName and a false flag.
        return if (mask == -4) {
            NetworkFocrMergeImageResponse(
                storeName = storeName,
                shouldPromptStoreNameConfirmation =
                shouldPromptStoreNameConfirmation as Boolean,
                mergedBackendData = mergedBackendData ?: throw Util
                    .missingProperty("mergedBackendData", "mergedBackendData", reader),
            )
        } else {
            // The parameters are the three properties in order, then the int mask and the marker,
            // which receives null below.
            val localConstructor = constructorRef
                ?: NetworkFocrMergeImageResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                storeName,
                shouldPromptStoreNameConfirmation,
                mergedBackendData ?: throw Util
                    .missingProperty("mergedBackendData", "mergedBackendData", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkFocrMergeImageResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeName")
        storeNameAdapter.toJson(writer, value.storeName)
        writer.name("shouldPromptStoreNameConfirmation")
        shouldPromptStoreNameConfirmationAdapter.toJson(
            writer,
            value.shouldPromptStoreNameConfirmation,
        )
        writer.name("mergedBackendData")
        mergedBackendDataAdapter.toJson(writer, value.mergedBackendData)
        writer.endObject()
    }
}
