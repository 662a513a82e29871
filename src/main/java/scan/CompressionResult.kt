/*
 * Holds one compression outcome. equals and hashCode are overridden because a data class would
 * compare the ByteArray by reference, so two results with equal bytes would not match.
 */
package scan

data class CompressionResult(
    val quality: Int?,
    val iterations: Int,
    val compressedSize: Int,
    val compressedBitmap: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompressionResult

        if (quality != other.quality) return false
        if (iterations != other.iterations) return false
        if (compressedSize != other.compressedSize) return false
        if (!compressedBitmap.contentEquals(other.compressedBitmap)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null quality hashes as 0, the same as quality 0, but equals still tells the two apart.
        var result = quality ?: 0
        result = 31 * result + iterations
        result = 31 * result + compressedSize
        result = 31 * result + compressedBitmap.contentHashCode()
        return result
    }
}
