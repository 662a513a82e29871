/*
 * Turns a JSON object holding an optional "components" array into a NetworkPellaVan and writes one
 * back. fromJson walks the object's keys, passes the "components" value to a list adapter taken
 * from the given Moshi instance, and skips every other key; toJson writes that single key through
 * the same adapter, so how each NetworkDiscoverComponent is read or written depends on that Moshi
 * instance.
 */
package com.eldatra.discover.data.impl.remote.models

import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkPellaVanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPellaVan>() {

    private val options: JsonReader.Options = JsonReader.Options.of("components")

    private val nullableListOfNetworkDiscoverComponentAdapter: JsonAdapter<List<NetworkDiscoverComponent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkDiscoverComponent::class.java
            ), emptySet<Annotation>(), "components"
        )

    override fun fromJson(reader: JsonReader): NetworkPellaVan {
        var components: List<NetworkDiscoverComponent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "components" and -1 for any other key; if "components"
            // appears twice, the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 ->
                    components = this.nullableListOfNetworkDiscoverComponentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "components" key or a JSON null leaves components null rather than failing.
        return NetworkPellaVan(
            components = components
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPellaVan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        this.nullableListOfNetworkDiscoverComponentAdapter.toJson(writer, value.components)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPellaVan)"
}
