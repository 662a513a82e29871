package app.remote.settings

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A nullable string is written as a presence byte, then its UTF-8 byte count and bytes. */
class StringCodecTest {

    private fun written(value: String?): ByteArray {
        // 32 bytes covers the flag byte, the 4-byte length and the short test strings.
        val buf = ByteBuffer.allocate(32)
        StringCodec.writeNullableString(value, buf)
        return buf.array().copyOf(buf.position())
    }

    @Test
    fun nullIsOneZeroByte() {
        assertArrayEquals(byteArrayOf(0), written(null))
    }

    @Test
    fun aStringIsFlaggedAndSizedInBytesNotCharacters() {
        val bytes = written("h\u00e9llo")
        // The é takes two UTF-8 bytes, so five characters have a length of 6, and 1 + 4 + 6 = 11.
        assertEquals(1 + 4 + 6, bytes.size)
        assertEquals(1, bytes[0].toInt())
        // The length is a 4-byte int in ByteBuffer's default big-endian order.
        assertEquals(6, ByteBuffer.wrap(bytes, 1, 4).int)
        assertEquals("h\u00e9llo", String(bytes, 5, 6, Charsets.UTF_8))
    }

    @Test(expected = CharacterCodingException::class)
    fun anUnpairedSurrogateIsRefused() {
        // A lone high surrogate has no UTF-8 form, so it is refused rather than replaced.
        written("a\ud800")
    }
}
