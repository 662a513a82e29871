/*
 * Stores set elements in an open-addressed table, where elements holds the values and metadata
 * holds one byte per slot, packed eight to a Long. A byte with its high bit clear marks a filled
 * slot and carries seven hash bits. contains reads eight metadata bytes at a time and compares
 * elements only where a byte matches. equals, hashCode and toString walk metadata word by word to
 * visit the filled slots, and equals calls contains on the other set.
 */
package app.collection.sets

import app.collections3.SortedArrays

public abstract class ScatterSet<E> {
    @JvmField
    public var metadata: LongArray = ScatterEmpty.metadata
    @JvmField
    public var mask: Int = 0
    @JvmField
    public var size: Int = 0
    @JvmField
    public var elements: Array<Any?> = SortedArrays.EMPTY_OBJECTS

    public fun contains(element: E): Boolean {
        // A null element hashes as 0. The low 7 bits of the spread hash are matched against
        // metadata bytes, and the remaining bits pick the starting group.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val _m = mask
        var index = (spread ushr 7) and _m // find the first group to probe
        var probeOffset = 0

        // Start at the first group and follow the probe sequence
        while (true) {
            // Each `Long` in the metadata array contains the metadata bytes for 8 entries;
            // the group starting at index spans two consecutive words
            val bitCount = (index and 0x7) shl 3
            val word = index shr 3
            // Two words are joined so that a group can start mid-word. For example, index 10 takes
            // bytes 2 to 7 of word 1 and bytes 0 to 1 of word 2. When bitCount is 0 the last term
            // becomes 0, because shl 64 shifts by 0 and would otherwise add the whole next word.
            val bm = (metadata[word] ushr bitCount) or
                ((metadata[word + 1] shl (64 - bitCount)) and (-bitCount.toLong() shr 63))

            // After the XOR, every byte equal to h2 becomes zero.
            val bitmask = h2 * 0x0101010101010101L xor bm

            // This sets the high bit of each zero byte. A borrow can wrongly flag a neighbouring
            // byte, which the equality check below rejects.
            var eqMask = bitmask.inv() and
                (bitmask - 0x0101010101010101L) and
                -0x7f7f7f7f7f7f7f80L

            while (eqMask != 0L) {
                // Trailing zero bits shifted right by 3 give the byte position within the group.
                val slot = ((eqMask.countTrailingZeroBits() shr 3) + index) and _m
                if (elements[slot] == element) {
                    return true
                }
                eqMask = eqMask and (eqMask - 1)
            }

            // An empty slot in the group ends the probe
            if (bm and (bm.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return false
            }

            probeOffset += 8
            // The step grows by 8 each round, so groups start at index, index+8, index+24,
            // index+48, and so on.
            index = (index + probeOffset) and _m
        }
    }

    public fun isEmpty(): Boolean = size == 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterSet<*>) return false

        @Suppress("UNCHECKED_CAST")
        other as ScatterSet<Any?>

        // When the sizes are equal, finding every element of this set in the other is enough.
        if (other.size != size) {
            return false
        }

        // Keys can be in different order so we need to make sure that all keys
        // from this set can be found in the other set
        val m = metadata
        val lastIndex = m.size - 2
        // The final metadata word is never scanned.
        for (i in 0..lastIndex) {
            var slot = m[i]
            // A word is skipped in one test when every byte has its high bit set and its low bit
            // clear.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // 7 slots are scanned in the last word, 8 elsewhere
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        // Byte j of word i maps to slot 8i+j.
                        val key = elements[(i shl 3) + j]
                        if (!other.contains(key)) return false
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return true
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var slot = m[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        // The result is a sum of element hashes with nulls counted as 0, so slot
                        // layout does not change it.
                        result += elements[(i shl 3) + j]?.hashCode() ?: 0
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return result
            }
        }
        return result
    }

    override fun toString(): String {
        val s = StringBuilder().append('[')
        var containerSize = 0
        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var slot = m[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        val key = elements[(i shl 3) + j]
                        if (containerSize == -1) {
                            return s.append("...").toString()
                        }
                        if (containerSize != 0) {
                            s.append(", ")
                        }
                        // A set that contains itself prints "(this)" instead of recursing.
                        s.append(key.run { if (this === this@ScatterSet) "(this)" else toString() })
                        containerSize++
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }
        s.append(']')
        return s.toString()
    }
}
