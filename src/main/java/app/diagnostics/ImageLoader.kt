/*
 * Builds one Glide request per call that loads a URL into an ImageView as a Drawable. Corner
 * rounding, fit scaling, the error drawable and the placeholder are each added only when their
 * argument is given.
 */
package app.diagnostics

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoader {
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        cornerTransform: RoundedCorners? = null,
        fitCenterInside: Boolean = false,
        errorRes: Int? = null,
        placeholderRes: Int? = null
    ) {
        // Always load images over https
        val normalizedUrl = imageUrl?.replace("http://", "https://")
        var glideRequest = Glide.with(imageView.context)
            .`as`(Drawable::class.java)
            .load(normalizedUrl)

        if (cornerTransform != null) {
            glideRequest = try {
                // If applying the transform throws, the request continues without rounding.
                glideRequest.transform(cornerTransform)
            } catch (e: Exception) {
                glideRequest
            }
        }

        // The listener gets the URL as passed in, before the http-to-https rewrite.
        var request = glideRequest.listener(ImageLoadListener(imageUrl, null, null))

        if (fitCenterInside) {
            request = try {
                request
                    .fitCenter()
                    .centerInside()
            } catch (e: Exception) {
                request
            }
        }

        if (errorRes != null) {
            request = request.error(errorRes)
        }

        if (placeholderRes != null) {
            request = request.placeholder(placeholderRes)
        }

        // into starts the load and replaces any earlier Glide request on this view.
        request.into(imageView)
    }
}

/** [ImageLoader.loadImage] for this view, with a placeholder while it loads. */
fun ImageView.loadImage(imageUrl: String?, placeholderResId: Int? = null) =
    ImageLoader.loadImage(this, imageUrl, placeholderRes = placeholderResId)
