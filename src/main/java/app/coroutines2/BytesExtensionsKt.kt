package app.coroutines2

/**
 * For example, bytes "ab " followed by two zero bytes decode to "ab".
 */
internal fun ByteArray.decodeTrimmedUtf8(): String {
    // Trailing zero bytes (padding) are cut off before decoding.
    val end = indexOfLast { it != 0.toByte() } + 1
    return String(this, 0, end, Charsets.UTF_8).trim()
}
