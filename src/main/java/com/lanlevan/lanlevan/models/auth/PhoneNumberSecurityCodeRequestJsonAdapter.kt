/*
 * Converts PhoneNumberSecurityCodeRequest to and from JSON with Moshi, using one required
 * "phoneNumber" string key. fromJson collects the value while walking the object and builds the
 * request only after endObject, so a missing or null number fails before any request exists.
 * toJson writes the same key back.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [PhoneNumberSecurityCodeRequest] with Moshi.
 */
@Suppress(
    "unused",
    "protected",
)
class PhoneNumberSecurityCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberSecurityCodeRequest>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	        "phoneNumber",
	)

	private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(
	        String::class.java,
	        emptySet(),
	        "phoneNumber"
	)

	override fun fromJson(reader: JsonReader): PhoneNumberSecurityCodeRequest {
	    var phoneNumber: String? = null

	    reader.beginObject()
	    while (reader.hasNext()) {
	        when (reader.selectName(options)) {
	            0 -> {
	                // An explicit null here throws a JsonDataException naming both the property
	                // and the JSON key; if the key appears twice, the later value wins.
	                phoneNumber = phoneNumberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
	            }
	            else -> {
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    // Reaching this point with phoneNumber still null means the key never appeared, which is
	    // reported as a missing property rather than an unexpected null.
	    return PhoneNumberSecurityCodeRequest(
	        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
	    )
	}

	override fun toJson(writer: JsonWriter, value: PhoneNumberSecurityCodeRequest?) {
	    if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("phoneNumber")
	    phoneNumberAdapter.toJson(writer, value.phoneNumber)
	    writer.endObject()
	}

	override fun toString(): String {
    return buildString(52) {
        append("GeneratedJsonAdapter(").append("PhoneNumberSecurityCodeRequest").append(')')
    }
}
}
