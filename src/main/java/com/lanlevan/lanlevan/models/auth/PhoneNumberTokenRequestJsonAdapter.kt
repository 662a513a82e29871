/*
 * Converts PhoneNumberTokenRequest to and from JSON with Moshi across three required string keys:
 * phoneNumber, oneTimeSecurityCode and kountSessionId. One String adapter serves all three, since
 * they share a type. fromJson gathers each value into a local while walking the object, then
 * builds the request only after endObject, checking that each key was present. toJson writes the
 * keys back in that same fixed order.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [PhoneNumberTokenRequest] with Moshi.
 */
@Suppress(
    "unused",
    "protected",
)
class PhoneNumberTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberTokenRequest>() {

	/**
	 * The position of each name here is the branch number selectName returns in fromJson, so
	 * reordering this list means renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
	        "phoneNumber",
	        "oneTimeSecurityCode",
	        "kountSessionId",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
	        String::class.java,
	        emptySet(),
	        "phoneNumber"
	)

	override fun fromJson(reader: JsonReader): PhoneNumberTokenRequest {
	    var phoneNumber: String? = null
	    var oneTimeSecurityCode: String? = null
	    var kountSessionId: String? = null

	    reader.beginObject()
	    while (reader.hasNext()) {
	        when (reader.selectName(options)) {
	            0 -> {
	                // Each of the three branches rejects an explicit JSON null at once, while a
	                // key that never appears is caught later when the request is built.
	                phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
	            }
	            1 -> {
	                oneTimeSecurityCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oneTimeSecurityCode", "oneTimeSecurityCode", reader)
	            }
	            2 -> {
	                kountSessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kountSessionId", "kountSessionId", reader)
	            }
	            else -> {
	                // Keys outside the three options, for which selectName returns -1, are skipped
	                // together with their values.
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    // The missing-key checks run in argument order, so with several keys absent the error
	    // names phoneNumber first.
	    return PhoneNumberTokenRequest(
	        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
	        oneTimeSecurityCode = oneTimeSecurityCode ?: throw Util.missingProperty("oneTimeSecurityCode",
	            "oneTimeSecurityCode", reader),
	        kountSessionId = kountSessionId ?: throw Util.missingProperty("kountSessionId", "kountSessionId",
	            reader)
	    )
	}

	override fun toJson(writer: JsonWriter, value: PhoneNumberTokenRequest?) {
	    if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("phoneNumber")
	    stringAdapter.toJson(writer, value.phoneNumber)
	    writer.name("oneTimeSecurityCode")
	    stringAdapter.toJson(writer, value.oneTimeSecurityCode)
	    writer.name("kountSessionId")
	    stringAdapter.toJson(writer, value.kountSessionId)
	    writer.endObject()
	}

	override fun toString(): String {
    return buildString(45) {
        append("GeneratedJsonAdapter(").append("PhoneNumberTokenRequest").append(')')
    }
}
}
