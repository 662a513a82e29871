package api.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GmailStatusResponse; status is required, ownerAddress and accountId may be
 * absent or null (their defaults are null, so a missing one reads as null).
 */
class GmailStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GmailStatusResponse>() {
    /**
     * The order sets selectName's indexes: 0 is status, 1 ownerAddress, 2 accountId. Keep it in
     * step with the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "ownerAddress", "accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * One nullable String adapter reads and writes both ownerAddress and accountId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerAddress")

    override fun fromJson(reader: JsonReader): GmailStatusResponse {
        var status: String? = null
        var ownerAddress: String? = null
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null status fails here; an absent status fails after the loop.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> ownerAddress = nullableStringAdapter.fromJson(reader)
                2 -> accountId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // ownerAddress and accountId stay null when absent, matching their constructor defaults.
        return GmailStatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            ownerAddress = ownerAddress,
            accountId = accountId
        )
    }

    override fun toJson(writer: JsonWriter, value_: GmailStatusResponse?) {
        if (value_ == null) {
            // A null value is written only when this adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("ownerAddress")
        nullableStringAdapter.toJson(writer, value_.ownerAddress)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GmailStatusResponse)"
}
