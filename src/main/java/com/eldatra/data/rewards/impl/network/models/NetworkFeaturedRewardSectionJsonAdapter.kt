/*
 * Converts NetworkFeaturedRewardSection to and from a JSON object with the keys header, subHeader
 * and content. Reading walks the object once, matching each key against a prebuilt options table
 * and routing its value to a shared string adapter or a list adapter, both built from the supplied
 * Moshi at construction. Values gather in nullable locals, so keys may come in any order. A JSON
 * null or an absent field throws rather than yielding a partial object.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkFeaturedRewardSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFeaturedRewardSection>() {
	/**
	 * Positions in this table are the indices matched in fromJson (0 header, 1 subHeader, 2
	 * content), so reordering the names means renumbering the branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("header", "subHeader", "content")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java, emptySet(),
			"header"
	)
	private val contentAdapter: JsonAdapter<List<NetworkFeaturedReward>> = moshi.adapter(
			Types.newParameterizedType(
					List::class.java, NetworkFeaturedReward::class.java
			),
			emptySet(), "content"
	)

	override fun fromJson(reader: JsonReader): NetworkFeaturedRewardSection {
		var header: String? = null
		var subHeader: String? = null
		var content: List<NetworkFeaturedReward>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A repeated key overwrites the value read earlier; a key not in options gives -1.
			when (reader.selectName(options)) {
				0 -> {
					header = stringAdapter.fromJson(reader)
					if (header == null) {
						throw Util.unexpectedNull("header_", "header", reader)
					}
				}
				1 -> {
					subHeader = stringAdapter.fromJson(reader)
					if (subHeader == null) {
						throw Util.unexpectedNull("subHeader", "subHeader", reader)
					}
				}
				2 -> {
					content = contentAdapter.fromJson(reader)
					if (content == null) {
						throw Util.unexpectedNull("content", "content", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"header":"A","subHeader":"B"} reaches this point with content still null, so
		// missingProperty is thrown.
		return NetworkFeaturedRewardSection(
				header ?: throw Util.missingProperty("header_", "header", reader),
				subHeader ?: throw Util.missingProperty("subHeader", "subHeader", reader),
				content ?: throw Util.missingProperty("content", "content", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkFeaturedRewardSection?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are always written in this fixed order, whatever order they were read in.
		writer.beginObject()
		writer.name("header")
		stringAdapter.toJson(writer, value.header)
		writer.name("subHeader")
		stringAdapter.toJson(writer, value.subHeader)
		writer.name("content")
		contentAdapter.toJson(writer, value.content)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(NetworkFeaturedRewardSection)"
}
