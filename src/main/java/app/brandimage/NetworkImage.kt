/*
 * Shows a remote image loaded through Coil. While it loads, a shimmer placeholder is shown; if it
 * fails, caller-supplied error content appears; once it loads, the image itself is drawn.
 * NetworkImage forwards every argument to NetworkImageWithFallback and adds a fixed error image as
 * the failure content. NetworkImageWithFallback chooses what to draw from the painter's current
 * state, so it recomposes as loading progresses. Each failed load is sent to an error reporter
 * taken from errorHandlingUtilsLocal.
 */
package app.brandimage

import coil.Coil
import coil.ImageLoader
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import app.resources.Drawables
import app.ui.components.DefaultShimmerList
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import app.resources4.StringIds
import androidx.compose.ui.graphics.ColorFilter
import ui.strings.quantityStringResource
import app.di3.errorHandlingUtilsLocal

/**
 * The url must not be null here. The placeholder defaults to a shimmer sized by
 * placeholderModifier, or by modifier when that is null.
 */
@Composable
fun NetworkImage(
    modifier: Modifier,
    placeholderModifier: Modifier? = null,
    imageLoader: ImageLoader = Coil.imageLoader(LocalContext.current),
    url: String,
    contentDescription: String? = null,
    @DrawableRes errorImageRes: Int = Drawables.generic_image_error,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: @Composable () -> Unit = {
        DefaultShimmerList(
            modifier = placeholderModifier ?: modifier,
        )
    },
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    // The failure content always uses the generic error drawable with ContentScale.Fit, whatever
    // contentScale the caller passed. It is inset 16 dp inside the caller's modifier.
    NetworkImageWithFallback(
        modifier = modifier,
        placeholderModifier = placeholderModifier,
        imageLoader = imageLoader,
        url = url,
        contentDescription = contentDescription,
        errorImageRes = errorImageRes,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        placeholder = placeholder,
        onState = onState,
        onError = {
            Image(
                painter = painterResource(Drawables.generic_image_error),
                contentDescription = quantityStringResource(StringIds.image_error),
                modifier = modifier.padding(16.dp),
                alignment = alignment,
                contentScale = ContentScale.Fit
            )
        }
    )
}

/**
 * If placeholder is null, nothing is drawn while loading. onError must be supplied because it
 * covers both a null url and a failed request.
 */
@Composable
fun NetworkImageWithFallback(
    modifier: Modifier = Modifier,
    placeholderModifier: Modifier? = null,
    imageLoader: ImageLoader = Coil.imageLoader(LocalContext.current),
    url: String?,
    contentDescription: String? = null,
    @DrawableRes errorImageRes: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: (@Composable () -> Unit)? = {
        DefaultShimmerList(
            modifier = placeholderModifier ?: modifier,
        )
    },
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    onError: @Composable () -> Unit
) {
    // In inspection mode only the local error image is shown instead of loading the URL.
    if (LocalInspectionMode.current) {
        // Without an error drawable, previews fall back to the caller's onError content.
        if (errorImageRes == null) {
            onError()
        } else {
            Image(
                painter = painterResource(errorImageRes),
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            )
        }

        // Returning here means a preview never reads the reporter or builds a request, so no
        // network load is attempted.
        return
    }

    // The factory has to be read during composition because it comes from a composition local.
    val errorReporterFactory = errorHandlingUtilsLocal.current
    // remember calls the factory only once per call site, so every recomposition reuses the same
    // reporter.
    val errorReporter = remember {
        errorReporterFactory()
    }

    // A null url goes straight to the error content. No placeholder is shown and nothing is
    // reported.
    if (url == null) {
        onError()
        return
    }

    val context = LocalContext.current
    // Requests are capped at 1500x1500 pixels, so large sources are not decoded at full size. A
    // crossfade duration of 0 makes the loaded image appear without a fade (coil's crossfade(0): no transition; its
    // CrossfadeTransition.Factory takes only durations > 0).
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(0)
        .size(Size(Dimension.Pixels(1500), Dimension.Pixels(1500)))
        .build()
    // The painter starts the load and updates its state as the load progresses. Reading that state
    // below makes this function recompose on each change.
    val painter = rememberAsyncImagePainter(
        request,
        imageLoader = imageLoader,
        onState = onState,
    )
    // Any state other than Loading or Error, including Success and the initial Empty state, falls
    // through to drawing the painter.
    when (val state = painter.state) {
        is AsyncImagePainter.State.Loading -> placeholder?.invoke()

        is AsyncImagePainter.State.Error -> {
            val throwable = state.result.throwable
            // Keying the effect on the throwable sends one report per distinct failure instead of
            // one per recomposition. A new throwable starts a new report.
            LaunchedEffect(throwable) {
                // The report includes the url, the content description and the throwable text, and
                // also passes the url separately under "imageUrl".
                errorReporter.reportError(
                    exception = ImageLoadException(
                        "Image loading error. " +
                                "URL: ${url ?: "(Image url null)"}; " +
                                "Content description: ${contentDescription ?: "(Content description null)"}; " +
                                "throwable: $throwable"
                    ),
                    extraInformation = mapOf("imageUrl" to url)
                )
            }
            // The error content is shown at once; it does not wait for the report to finish.
            onError()
        }

        else -> {
            // The painter is drawn with the caller's own scale, alpha and color filter. These
            // apply unchanged once the image has loaded.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            )
        }
    }
}
