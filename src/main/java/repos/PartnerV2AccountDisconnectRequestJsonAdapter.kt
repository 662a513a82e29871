package repos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for PartnerV2AccountDisconnectRequest; both fields may be absent or null.
 */
class PartnerV2AccountDisconnectRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerV2AccountDisconnectRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("providerUserId", "providerUsername")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "providerUserId")

    override fun fromJson(reader: JsonReader): PartnerV2AccountDisconnectRequest {
        var providerUserId: String? = null
        var providerUsername: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> providerUserId = nullableStringAdapter.fromJson(reader)
                1 -> providerUsername = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PartnerV2AccountDisconnectRequest(providerUserId = providerUserId, providerUsername = providerUsername)
    }

    override fun toJson(writer: JsonWriter, value_: PartnerV2AccountDisconnectRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerUserId")
        nullableStringAdapter.toJson(writer, value_.providerUserId)
        writer.name("providerUsername")
        nullableStringAdapter.toJson(writer, value_.providerUsername)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerV2AccountDisconnectRequest)"
}
