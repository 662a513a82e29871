/*
 * Converts ExistingEmailResponse to and from JSON with Moshi, reading and writing a single "email"
 * key through a String adapter taken from the given Moshi instance. fromJson walks the object and
 * builds the response at the end, and toJson writes the same key back.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [ExistingEmailResponse] with Moshi.
 */
@Suppress(
    "unused",
)
class ExistingEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExistingEmailResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	        "email",
	)

	private val emailAdapter: JsonAdapter<String?> = moshi.adapter(
	        String::class.java,
	        emptySet(),
	        "email"
	)

	override fun fromJson(reader: JsonReader): ExistingEmailResponse {
	    // Stays null when the key is absent or its value is JSON null, so both cases give
	    // isEmailNull() true.
	    var email: String? = null

	    reader.beginObject()
	    while (reader.hasNext()) {
	        when (reader.selectName(options)) {
	            0 -> {
	                email = emailAdapter.fromJson(reader)
	            }
	            else -> {
	                // Unknown keys are skipped, name and value both, so extra fields never fail
	                // the parse.
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    return ExistingEmailResponse(
	        email = email
	    )
	}

	override fun toJson(writer: JsonWriter, value: ExistingEmailResponse?) {
	    if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("email")
	    emailAdapter.toJson(writer, value.email)
	    writer.endObject()
	}

	override fun toString(): String {
    return buildString(43) {
        append("GeneratedJsonAdapter(").append("ExistingEmailResponse").append(')')
    }
}
}
