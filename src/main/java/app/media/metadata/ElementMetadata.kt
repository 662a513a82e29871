/*
 * Media element properties that default to a null source, duration -1.0 and zeros.
 */
package app.media.metadata

data class ElementMetadata(

    val source: String? = null,
    val duration: Double = -1.0,
    val width: Long = 0L,
    val height: Long = 0L,
    val audioTrackCount: Int = 0,
    val videoTrackCount: Int = 0
)
