/*
 * Writes an optional string into a ByteBuffer as a presence byte, followed when present by a
 * four-byte length and the UTF-8 bytes.
 */
package app.remote.settings

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object StringCodec {

    fun writeNullableString(
        string: String?,
        buf: ByteBuffer,
    ) = when (string) {
        null -> {
            // String absent, we're done
            buf.put(0)
        }
        else -> {
            // String present, we put a `1` prefix and the string
            buf.put(1)

            val bytes = string.run {
                with(Charsets.UTF_8.newEncoder()) {
                    // REPORT makes encode throw a CharacterCodingException on bad input rather
                    // than substituting characters.
                    onUnmappableCharacter(CodingErrorAction.REPORT)
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(this@run))
                }
            }

            buf.putInt(bytes.limit())
            buf.put(bytes)
        }
    }
}
