/*
 * Converts NudgeableProduct to and from a JSON object with the keys name, quantity and price.
 * fromJson gathers each recognised key into a nullable local, skips any other key, then builds the
 * product. It throws if a key is missing or holds null. toJson writes all three keys in a fixed
 * order. The three delegate adapters are resolved once, when the adapter is constructed, and are
 * reused on every call.
 */
package com.eldatra.receiptdetail.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NudgeableProductJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<NudgeableProduct>() {
	/**
	 * Positions in this list are the indices selectName returns: name is 0, quantity is 1 and
	 * price is 2. They must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "price")

	private val nameAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "name")

	private val quantityAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

	private val priceAdapter: JsonAdapter<Float> =
		moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "price")

	override fun fromJson(reader: JsonReader): NudgeableProduct {
		reader.beginObject()

		// Each local starts as null, so one still null after the loop means its key never
		// appeared.
		var name: String? = null
		var quantity: Int? = null
		var price: Float? = null
		while (reader.hasNext()) {
			// Any key not in options yields -1.
			when (reader.selectName(options)) {
				-1 -> {
					// Drops unknown keys together with their values, so extra fields in the input
					// don't break parsing.
					reader.skipName()
					reader.skipValue()
				}
				// If a key appears twice, the last value wins. A JSON null throws here rather than
				// being treated as an absent key.
				0 -> name =
					nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				1 -> quantity =
					quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
				2 -> price =
					priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
			}
		}
		reader.endObject()
		// Missing keys are detected only here, after the whole object has been read. For example,
		// {"name":"a","price":1.5} fails on quantity.
		return NudgeableProduct(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
				price = price ?: throw Util.missingProperty("price", "price", reader)
			)
	}

	override fun toJson(
		writer: JsonWriter,
		value_: NudgeableProduct?,
	) {
		// This adapter can't write null itself; callers must wrap it with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Key order on output is always name, quantity, price, whatever order the input had.
		writer.beginObject()
		writer.name("name")
		nameAdapter.toJson(writer, value_.name)
		writer.name("quantity")
		quantityAdapter.toJson(writer, value_.quantity)
		writer.name("price")
		priceAdapter.toJson(writer, value_.price)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity of 38 is the exact length of the result: 21 characters for the prefix, 16
		// for the class name and 1 for the closing parenthesis.
		return buildString(38) {
				append("GeneratedJsonAdapter(").append("NudgeableProduct")
			append(')')
			}
	}
}
