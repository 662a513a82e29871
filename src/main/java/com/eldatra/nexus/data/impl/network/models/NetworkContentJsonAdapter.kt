/*
 * Converts NetworkContent to and from JSON. Both keys are optional, so fromJson never throws for a
 * missing or null field, and an empty object gives NetworkContent(null, null). Unknown keys are
 * skipped, and toJson always writes both keys in the same order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkContentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkContent>() {

    private val options = JsonReader.Options.of("interstitialMessage", "pages")

    private val interstitialMessageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "interstitialMessage")
    /**
     * newParameterizedType builds the List<NetworkPage> type, so Moshi supplies a list adapter
     * that decodes each element with the NetworkPage adapter. An empty JSON array becomes an empty
     * list, not null.
     */
    private val listOfTagsAdapter: JsonAdapter<List<NetworkPage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkPage::class.java
        ), emptySet(), "pages"
    )

    override fun fromJson(reader: JsonReader): NetworkContent {
        var interstitialMessage: String? = null
        var pages: List<NetworkPage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interstitialMessage = interstitialMessageAdapter.fromJson(reader)
                }

                1 -> {
                    // If the pages key repeats, the later list replaces the earlier one instead of
                    // merging with it.
                    pages = listOfTagsAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkContent(interstitialMessage = interstitialMessage, pages = pages)
    }

    override fun toJson(writer: JsonWriter, value: NetworkContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("interstitialMessage")
        interstitialMessageAdapter.toJson(writer, value.interstitialMessage)
        writer.name("pages")
        listOfTagsAdapter.toJson(writer, value.pages)
        writer.endObject()
    }


    override fun toString() = "GeneratedJsonAdapter(NetworkContent)".toString()
}
