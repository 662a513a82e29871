/*
 * Holds two reusable composable slots for images: a shimmer shown while loading and a grey error
 * drawable, both sized by the shared imageModifier.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.R
import app.ui.components.ShimmerTransition

internal object ClubOffersEventChannel {
    val placeholderLambda: @Composable () -> Unit = {
        ShimmerTransition(
            modifier = imageModifier
        )
    }
    /**
     * The error image is decorative, so its contentDescription is null and accessibility services
     * skip it.
     */
    val errorLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.grey_background_error),
            modifier = imageModifier,
            contentDescription = null
        )
    }
}
