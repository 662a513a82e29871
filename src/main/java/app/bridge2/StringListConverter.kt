package app.bridge2

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Converts a list of strings, written as a count followed by length-prefixed UTF-8 strings.
 */
public object StringListConverter : FfiConverter<List<String>> {
    override fun write(value: List<String>, buf: ByteBuffer) {
        // The count comes first, and read builds exactly that many strings.
        buf.putInt(value.size)
        value.forEach { string ->
            val byteBuf = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                // Because of REPORT, malformed input such as an unpaired surrogate throws instead
                // of being replaced.
                encode(CharBuffer.wrap(string))
            }
            buf.putInt(byteBuf.limit())
            buf.put(byteBuf)
        }
    }

    override fun allocationSize(value: List<String>): Long {
        // Size of the Int value
        val sizeForLength = 4L

        // Size of the String contents
        val sizeForStrings = value.map {
            // For example, ["ab", "c"] reserves 4 + 10 + 7 = 21 bytes.
            it.let { String ->
                String.length.toLong() * 3L + 4L
            }
        }.sum()

        return sizeForLength + sizeForStrings
    }

    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        // A negative count makes List throw IllegalArgumentException before anything more is read.
        return List<String>(len) {
            val byteArray = ByteArray(buf.getInt())
            buf.get(byteArray)
            byteArray.toString(Charsets.UTF_8)
        }
    }
}
