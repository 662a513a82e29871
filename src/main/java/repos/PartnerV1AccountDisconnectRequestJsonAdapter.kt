package repos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for PartnerV1AccountDisconnectRequest, which has no fields: it writes an empty
 * object and skips whatever an object it reads holds.
 */
class PartnerV1AccountDisconnectRequestJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<PartnerV1AccountDisconnectRequest>() {
    override fun fromJson(reader: JsonReader): PartnerV1AccountDisconnectRequest {
        reader.beginObject()
        // Every name and value is skipped, so any fields in the object are ignored.
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return PartnerV1AccountDisconnectRequest()
    }

    override fun toJson(writer: JsonWriter, value_: PartnerV1AccountDisconnectRequest?) {
        // A null value throws; wrapping the adapter with nullSafe() is what allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // This always writes an empty object, "{}", whatever the instance holds.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerV1AccountDisconnectRequest)"
}
