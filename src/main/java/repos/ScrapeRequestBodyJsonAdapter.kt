package repos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ScrapeRequestBody; accounts is required.
 */
class ScrapeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScrapeRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    private val accountsAdapter: JsonAdapter<List<ScrapeAccountInformation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ScrapeAccountInformation::class.java), emptySet(), "accounts")

    override fun fromJson(reader: JsonReader): ScrapeRequestBody {
        var accounts: List<ScrapeAccountInformation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
            }
        }
        reader.endObject()
        return ScrapeRequestBody(accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ScrapeRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        accountsAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScrapeRequestBody)"
}
