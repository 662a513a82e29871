/*
 * Reads and writes PersonalRecordCTAWebSocketEvent as a flat JSON object with eight keys. fromJson
 * collects each known key into a nullable local and skips unknown keys. It then builds the event,
 * throwing if any of the eight keys was absent or held null. toJson emits all eight keys in a
 * fixed order. Delegate adapters for String, Int and DateTime are resolved from the Moshi instance
 * at construction and reused for every field of that type.
 */
package com.eldatra.receiptdetail.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class PersonalRecordCTAWebSocketEventJsonAdapter(moshi: Moshi) :
		JsonAdapter<PersonalRecordCTAWebSocketEvent>() {

	/**
	 * The list order defines the selectName indices, from receiptId at 0 to dateCompleted at 7.
	 * The when branches in fromJson rely on these numbers, so reordering this list alone would
	 * send values into the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"receiptId",
		"points",
		"tierId",
		"tierImage",
		"tierTrophy",
		"tierSparkle",
		"tierBackground",
		"dateCompleted"
	)

	/**
	 * This single adapter handles all six String fields, receiptId, tierId, tierImage, tierTrophy,
	 * tierSparkle and tierBackground, both when reading and when writing.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
				String::class.java,
				emptySet(),
                "receiptId"
        )

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
				Int::class.javaPrimitiveType!!,
				emptySet(),
                "points"
        )

	/**
	 * How dateCompleted is converted depends on whichever adapter this Moshi instance resolves for
	 * DateTime. The same adapter parses and formats it, so round trips stay consistent with that
	 * adapter.
	 */
	private val dateAdapter: JsonAdapter<DateTime> = moshi.adapter(
				DateTime::class.java,
				emptySet(),
                "dateCompleted"
        )

	override fun fromJson(reader: JsonReader): PersonalRecordCTAWebSocketEvent {
		reader.beginObject()

		// Every local starts as null, so any that is still null after the loop marks a key the
		// object never contained.
		var receiptId: String? = null
		var points: Int? = null
		var tierId: String? = null
		var tierImage: String? = null
		var tierTrophy: String? = null
		var tierSparkle: String? = null
		var tierBackground: String? = null
		var dateCompleted: DateTime? = null
		while (reader.hasNext()) {
			// selectName returns the matching index in options, or -1 for any key not in the list.
			when (reader.selectName(options)) {
				-1 -> {
					// Consumes both the unknown key and its value, which keeps the reader aligned
					// on the next key.
					reader.skipName()
					reader.skipValue()
				}

				// A repeated key overwrites the earlier value. An explicit JSON null throws
				// immediately instead of counting as absent.
				0 -> receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
				// points goes through the Int adapter, so its JSON value has to be read as an
				// integer.
				1 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
				2 -> tierId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierId", "tierId", reader)
				3 -> tierImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierImage", "tierImage", reader)
				4 -> tierTrophy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierTrophy", "tierTrophy", reader)
				5 -> tierSparkle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierSparkle", "tierSparkle", reader)
				6 -> tierBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierBackground", "tierBackground", reader)
				7 -> dateCompleted = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCompleted", "dateCompleted", reader)
			}
		}
		reader.endObject()
		// The checks run in parameter order, so the first absent key is the one reported. For
		// example, an object holding only receiptId and points fails on tierId.
		return PersonalRecordCTAWebSocketEvent(
				receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
				points = points ?: throw Util.missingProperty("points", "points", reader),
				tierId = tierId ?: throw Util.missingProperty("tierId", "tierId", reader),
				tierImage = tierImage ?: throw Util.missingProperty("tierImage", "tierImage", reader),
				tierTrophy = tierTrophy ?: throw Util.missingProperty("tierTrophy", "tierTrophy", reader),
				tierSparkle = tierSparkle ?: throw Util.missingProperty("tierSparkle", "tierSparkle", reader),
				tierBackground = tierBackground ?: throw Util.missingProperty("tierBackground", "tierBackground", reader),
				dateCompleted = dateCompleted ?: throw Util.missingProperty("dateCompleted", "dateCompleted", reader)
			)
	}

	override fun toJson(writer: JsonWriter, value_: PersonalRecordCTAWebSocketEvent?) {
		// Writing null directly is rejected; callers must wrap this adapter with nullSafe() to
		// allow nullable values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys always come out in declaration order, regardless of the order they arrived in.
		writer.beginObject()
		writer.name("receiptId")
		stringAdapter.toJson(writer, value_.receiptId)
		writer.name("points")
		intAdapter.toJson(writer, value_.points)
		writer.name("tierId")
		stringAdapter.toJson(writer, value_.tierId)
		writer.name("tierImage")
		stringAdapter.toJson(writer, value_.tierImage)
		writer.name("tierTrophy")
		stringAdapter.toJson(writer, value_.tierTrophy)
		writer.name("tierSparkle")
		stringAdapter.toJson(writer, value_.tierSparkle)
		writer.name("tierBackground")
		stringAdapter.toJson(writer, value_.tierBackground)
		writer.name("dateCompleted")
		dateAdapter.toJson(writer, value_.dateCompleted)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity of 53 is the exact length of the result: 21 characters for the prefix, 31
		// for the class name and 1 for the closing parenthesis.
		return buildString(53) {
				append("GeneratedJsonAdapter(").append("PersonalRecordCTAWebSocketEvent")
			append(')')
			}
	}
}
