package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Adapter of an object subtype (a Kotlin `object` in a polymorphic family): reading skips the JSON
 * value and yields the one [instance]; writing gives an empty object, which the polymorphic
 * adapter flattens into the labelled object it writes.
 */
class InstanceAdapter<T>(private val instance: T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
        // skipValue consumes the whole value, nested content included, so the reader ends on the
        // next token.
        reader.skipValue()
        return instance
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // The value is ignored; every instance writes as {}.
        writer.beginObject()
        writer.endObject()
    }
}
