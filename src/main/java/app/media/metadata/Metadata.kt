/*
 * Title, artist and album text, plus an optional suspend function that yields artwork as a Bitmap.
 */
package app.media.metadata

import android.graphics.Bitmap

data class Metadata(
    val title: String?,
    val artist: String?,
    val album: String?,
    val getArtwork: (suspend () -> Bitmap)?
)
