/*
 * Reads a JSON object that holds a filename and base64 contents, and builds a result from both.
 * The companion joins three strings after a null check on a separate value.
 */
package app.handlers

import android.util.Base64
import android.util.JsonReader
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

class FileContentsReader : y7.n_2.a_2<Any?>, ox0.b_2.a_2<Any?> {
    @Throws(IOException::class)
    override fun b(reader: JsonReader): Any? {
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        // Unknown names are skipped, and a repeated name overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name != "filename") {
                if (name != "contents") {
                    reader.skipValue()
                    continue
                }
                // Base64.decode throws IllegalArgumentException on malformed input, and that
                // exception escapes this method.
                contents = Base64.decode(reader.nextString(), 2)
                if (contents == null) {
                    throw NullPointerException("Null contents")
                }
                continue
            }
            filename = reader.nextString()
            if (filename == null) {
                throw NullPointerException("Null filename")
            }
        }
        reader.endObject()
        // Collects every missing field before failing: with neither field present, the message is
        // "Missing required properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing = missing + " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // Both values are non-null at this point.
        return nx0.g_2(filename, contents)
    }

    override fun invoke(listener: Any?) {
        listener as f8.b_2
    }

    companion object {
        @JvmStatic
        fun joinStrings(
            value: String?,
            valueName: String,
            first: String,
            second: String,
            third: String,
        ): String {
            // value is only checked and never used in the result; joining "a", "b" and "c" returns
            // "abc".
            Intrinsics.checkNotNullParameter(value, valueName)
            return StringBuilder(first).append(second).append(third).toString()
        }
    }
}
