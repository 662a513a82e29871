package app.ui.image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/** A bitmap filling [modifier]'s box, with [content] centred over it (the referral QR code and its label). */
@Composable
fun BitmapImage(
    bitmap: Bitmap,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // fillMaxSize makes the image follow the box, whose size comes from the caller's modifier.
        Image(bitmap.asImageBitmap(), contentDescription, Modifier.fillMaxSize(), contentScale = contentScale)
        // Drawn after the image, so the content sits on top of it.
        content()
    }
}
