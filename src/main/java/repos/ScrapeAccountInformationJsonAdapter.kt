package repos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ScrapeAccountInformation; email and provider are required.
 */
class ScrapeAccountInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScrapeAccountInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "provider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ScrapeAccountInformation {
        var email: String? = null
        var provider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
            }
        }
        reader.endObject()
        return ScrapeAccountInformation(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScrapeAccountInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScrapeAccountInformation)"
}
