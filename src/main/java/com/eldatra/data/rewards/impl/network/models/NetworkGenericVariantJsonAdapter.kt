/*
 * Converts NetworkGenericVariant to and from a JSON object with two integer and three string
 * fields. fromJson reads keys in any order, dispatching each by its index in the options table to
 * one of two adapters. It constructs the object only after endObject. Unknown keys are skipped. A
 * null value or an absent key for any of the five fields throws. toJson rejects a null value and
 * writes all five keys in one fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkGenericVariantJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGenericVariant>() {
	/**
	 * Indices 0 to 4 map to quantity, name, id, sku and displayOrder in the when below, so this
	 * order must match those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("quantity", "name", "id", "sku", "displayOrder")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
			Integer.TYPE, emptySet(),
			"quantity"
	)
	/**
	 * This one adapter serves name, id and sku; likewise intAdapter covers both quantity and
	 * displayOrder.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java, emptySet(),
			"name"
	)

	override fun fromJson(reader: JsonReader): NetworkGenericVariant {
		// The locals are nullable so that a key never seen can be told apart from a value of 0 or
		// an empty string.
		var quantity: Int? = null
		var displayOrder: Int? = null
		var name: String? = null
		var id: String? = null
		var sku: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					quantity = intAdapter.fromJson(reader)
					if (quantity == null) {
						throw Util.unexpectedNull("quantity", "quantity", reader)
					}
				}
				1 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}
				2 -> {
					id = stringAdapter.fromJson(reader)
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				3 -> {
					sku = stringAdapter.fromJson(reader)
					if (sku == null) {
						throw Util.unexpectedNull("sku", "sku", reader)
					}
				}
				4 -> {
					displayOrder = intAdapter.fromJson(reader)
					if (displayOrder == null) {
						throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
					}
				}
				-1 -> {
					// An unknown key such as "price" is consumed with its whole value, nested
					// content included, so the loop stays aligned on the next key.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object that carries the other four fields but no sku fails here with missingProperty,
		// not with a default value.
		return NetworkGenericVariant(
				quantity ?: throw Util.missingProperty(
						"quantity", "quantity", reader
				),
				name ?: throw Util.missingProperty("name", "name", reader),
				id ?: throw Util.missingProperty("id", "id", reader),
				sku ?: throw Util.missingProperty("sku", "sku", reader),
				displayOrder ?: throw Util.missingProperty(
						"displayOrder", "displayOrder",
						reader
				)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkGenericVariant?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("quantity")
		intAdapter.toJson(writer, value.quantity)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("sku")
		stringAdapter.toJson(writer, value.sku)
		writer.name("displayOrder")
		intAdapter.toJson(writer, value.displayOrder)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(NetworkGenericVariant)"
}
