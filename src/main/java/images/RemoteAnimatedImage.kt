package images

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * An animated image (GIF / animated WebP) loaded from [url] (written for the trophy page's sparkles): coil with its
 * animated decoders, ImageDecoder from API 28 and the GIF decoder below.
 */
@Composable
fun RemoteAnimatedImage(modifier: Modifier, url: String, contentDescription: String?) {
    val context = LocalContext.current
    // The loader is kept per context, so it is not rebuilt on every recomposition.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                // ImageDecoder exists from API 28. The GIF decoder used below that handles only
                // GIF, so other animated formats do not animate there.
                if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
            }
            .build()
    }
    AsyncImage(model = url, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier)
}
