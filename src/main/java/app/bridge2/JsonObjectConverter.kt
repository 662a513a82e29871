/*
 * Carries a nullable JSONObject as its JSON text: a flag byte, then a 4-byte UTF-8 byte count and
 * the bytes. read parses the text back into a new JSONObject.
 */
package app.bridge2

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object JsonObjectConverter : FfiConverter<org.json.JSONObject?> {
    override fun write(value: org.json.JSONObject?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            value.toString().let { string ->
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(string))
                }
                buf.putInt(byteBuf.limit())
                buf.put(byteBuf)
            }
        }
    }

    override fun allocationSize(value: org.json.JSONObject?): Long {
        if (value == null) {
            return 1L
        }
        // toString is recomputed here and again in write. The reserve is 3 bytes per char plus the
        // 4-byte prefix, so "{}" with the flag needs 11.
        val sizeForString = value.toString().let { String ->
            String.length.toLong() * 3L + 4L
        }
        return sizeForString + 1L
    }

    override fun read(buf: ByteBuffer): org.json.JSONObject? {
        return if (buf.get().toInt() == 0) null else {
            val byteArray = ByteArray(buf.getInt())
            buf.get(byteArray)
            // JSONObject's string constructor throws JSONException if the text is not a JSON
            // object.
            org.json.JSONObject(byteArray.toString(Charsets.UTF_8))
        }
    }
}
