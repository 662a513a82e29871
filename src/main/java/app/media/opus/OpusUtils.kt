/*
 * Standalone helpers that keep no state in the object: a binary search over a sorted index, a
 * three-entry codec-private list built from a header array, a formatted precondition check, a
 * recursive type approximation guarded by a visited set, and the duration of an Opus packet worked
 * out from its first bytes.
 */
package app.media.opus

import a2.d_2
import app.installer.h_2
import g61.h0_2
import g61.h1_2
import g61.p0_2
import app.weldetix.o_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashSet
import variance.g_2
import kotlin.jvm.internal.m0_2
import q41.a1_2
import s51.l_2

object OpusUtils {

    /**
     * Finds the entry whose granulePos is the last one not above timeUs, and assumes the entries
     * ascend by granulePos. With granulePos values 0, 10 and 20, a timeUs of 15 gives 1, 5 gives 0
     * and 25 gives 2.
     */
    fun seekIndex(timeUs: Int, seekIndexData: d_2): Int {
        var index = 0
        var length = seekIndexData.c - 1

        while (index < length) {
            val m = index + (length - index) / 2
            val pair = seekIndexData.a[m] as j1.d_2
            val granulePos = pair.a
            if (granulePos != timeUs) {
                if (granulePos < timeUs) {
                    index = m + 1
                    // m is below length here, so index m + 1 never goes past seekIndexData.c - 1.
                    val t = seekIndexData.a[index] as j1.d_2
                    if (timeUs < t.a) {
                        // the next entry already starts after timeUs, so it lies in entry m
                        index = m
                        break
                    }
                } else {
                    length = m - 1
                }
            } else {
                index = m
                break
            }
        }
        return index
    }

    fun createCodecPrivate(grWithoutPreSkip: ByteArray): ArrayList<ByteArray> {
        // Bytes 10 and 11 form a little-endian unsigned 16-bit count at 48000 per second, which is
        // turned into nanoseconds: 312 gives 6,500,000. An array with fewer than 12 bytes throws.
        val codecDelayNs = (((grWithoutPreSkip[11].toInt() and 255) shl 8) or (grWithoutPreSkip[10].toInt() and 255)).toLong() * 1000000000L / 48000L
        // The input array itself goes first. The delay and the fixed 80000000L follow, each
        // written as 8 bytes in native order.
        return ArrayList<ByteArray>(3).apply {
            add(grWithoutPreSkip)
            add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array())
            add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
        }
    }

    fun checkState(v: Boolean, errorMessage: String, vararg errorMessageArgs: Any?) {
        if (!v) {
            throw IllegalStateException(String.format(errorMessage, *errorMessageArgs))
        }
    }

    /**
     * Returns null when seenAlready already holds the value, or when any nested call or l_2.h
     * gives null. If q gives an a1_2, the code recurses on its l61.c_2.f form and may wrap the
     * result with c.n0, depending on the G, H and B checks. If q gives null and B fails, type is
     * returned as it is.
     */
    fun approximateType(type: g_2, seenAlready: HashSet<h1_2>): g_2? {
        val c = o_2.a
        val defT = c.e0(type)
        // a type constructor that was already visited ends the recursion
        if (!seenAlready.add(defT)) {
            return null
        }

        val simpleType = h61.b_2.a_2.q(defT)
        if (simpleType != null) {
            if (simpleType !is a1_2) {
                throw IllegalArgumentException(
                    h_2.a(
                        m0_2.a,
                        simpleType.javaClass,
                        StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(simpleType).append(", ")
                    ).toString()
                )
            }
            val unAbbreviated: h0_2 = l61.c_2.f(simpleType)

            val approxType = approximateType(unAbbreviated, seenAlready)
            approxType ?: return null

            val isDefTypeAny = h61.b_2.a_2.B(c.e0(unAbbreviated))
            val isAnyAndNullableTypeRequired = isDefTypeAny || (unAbbreviated is k61.h_2 && h61.b_2.a_2.H(unAbbreviated))

            if (approxType is k61.h_2 && h61.b_2.a_2.H(approxType) && h61.b_2.a_2.G(type) && isAnyAndNullableTypeRequired) {
                return c.n0(unAbbreviated)
            }

            if (!h61.b_2.a_2.G(approxType) && c.m0(type)) {
                return c.n0(approxType)
            }

            return approxType
        }

        if (!h61.b_2.a_2.B(defT)) {
            return type
        }

        if (type !is h0_2) {
            throw IllegalArgumentException(
                h_2.a(
                    m0_2.a,
                    type.javaClass,
                    StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                ).toString()
            )
        }
        val bounds: p0_2 = l_2.h(type) ?: return null
        val projectionKind = approximateType(bounds, seenAlready) ?: return null

        return if (h61.b_2.a_2.G(type)) {
            if (h61.b_2.a_2.G(projectionKind) || (projectionKind is k61.h_2 && h61.b_2.a_2.H(projectionKind))) {
                type
            } else {
                c.n0(projectionKind)
            }
        } else {
            projectionKind
        }
    }

    /**
     * The low two bits of configuration set the frame count: 0 gives 1, 1 or 2 give 2, and 3 takes
     * the low six bits of code. The top five bits set a per-frame length in microseconds. So 0xFC
     * gives 20000, and 0x03 with code 5 gives 50000.
     */
    fun opusPacketDuration(configuration: Byte, code: Byte): Long {
        val b0 = configuration.toInt() and 0xff
        val framesPerPacket = when (b0 and 3) {
            0 -> 1
            1, 2 -> 2
            else -> code.toInt() and 63
        }

        val main = b0 shr 3
        return framesPerPacket.toLong() * when {
            // Values 16 to 31 give 2500, 5000, 10000 or 20000 from the low two bits. Values 12 to
            // 15 give 10000 or 20000 from the low bit. Below 12, the low two bits give 10000,
            // 20000, 40000 or 60000.
            main >= 16 -> 2500 shl (main and 3)
            main >= 12 -> 10000 shl (main and 1)
            else -> {
                val sub = main and 3
                when (sub) {
                    3 -> 60000
                    else -> 10000 shl sub
                }
            }
        }
    }
}
