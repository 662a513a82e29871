/*
 * Stateless helpers: packing float pairs into a Long, sizing a worker pool, reading a 33-bit
 * packet timestamp, scaling a packed size and unwrapping text. Only readSampleTimestamp has a side
 * effect, which is moving the buffer's position.
 */
package common

import app.codec.ResultConverter
import app.types.ScalePair
import content.TextContent.TextHolder
import graphics.ColorValue
import graphics.Size2
import media.PacketBuffer
import threading.PoolThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SharedHelpers : ResultConverter
{
    // a fills the high 32 bits and b the low 32. The mask undoes sign extension, so b = -1f
    // (0xBF800000) stays 0xBF800000 instead of becoming 0xFFFFFFFFBF800000.
    fun packFloatPairA(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or
                (b.toRawBits().toLong() and 0xFFFFFFFFL)

    fun packFloatPairB(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or
                (b.toRawBits().toLong() and 0xFFFFFFFFL)


    fun createThreadPool(daemon: Boolean): ExecutorService =
        Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            PoolThreadFactory(daemon)
        )


    // Reads the 33-bit timestamp from the packet's adaptation field; returns the unset marker otherwise.
    fun readSampleTimestamp(buffer: PacketBuffer, offset: Int, psiServiceId: Int): Long {
        buffer.setPosition(offset)

        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L
        } else {
            val header: Int = buffer.readInt()
            if (0 != (8388608 and header)) {
                return -9223372036854775807L
            } else if ((header and 2096896 shr 8) != psiServiceId) {
                return -9223372036854775807L
            } else if ((header and 32) != 0) {
                // The following length byte must be at least 7, then a flag byte with bit 16 set
                // must follow while 7 bytes are still left.
                if (buffer.readUnsignedByte() < 7) {
                    return -9223372036854775807L
                } else {
                    return if (buffer.bytesLeft() >= 7 && 0 != (buffer.readUnsignedByte() and 16)) {
                        val byteData = ByteArray(6)
                        buffer.readBytes(byteData, 0, 6)
                        // Five bytes give 8+8+8+8+1 = 33 bits, with the top bit of the fifth byte
                        // placed last, so all-0xFF bytes yield 0x1FFFFFFFF. The sixth byte read is
                        // not used.
                        val half: Long =
                            byteData[0].toLong() and 255L shl 25
                        val quarter: Long =
                            byteData[1].toLong() and 255L shl 17
                        val eighth: Long =
                            byteData[2].toLong() and 255L shl 9
                        val sixteenth: Long =
                            byteData[3].toLong() and 255L shl 1
                        val lastBit: Long =
                            byteData[4].toLong() and 255L shr 7
                        half or quarter or eighth or sixteenth or lastBit
                    } else {
                        -9223372036854775807L
                    }
                }
            } else {
                return -9223372036854775807L
            }
        }
    }


    fun scaleVector(fp: Long, sp: Long): Long =
        Size2.of(ColorValue.width(fp) * ScalePair.scaleX(sp), ColorValue.height(fp) * ScalePair.scaleY(sp))


    // The argument must be a TextHolder, and a null text becomes an empty string.
    override fun toNonNullString(value: Any?): String =
        (value as TextHolder).text ?: ""
}
