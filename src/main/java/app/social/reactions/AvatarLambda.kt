/*
 * Holds one avatar URL and a box-scoped composable lambda that draws it as a network image.
 */
package app.social.reactions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImageWithFallback

class AvatarLambda(val avatarUrl: String) {

    /**
     * Built once per instance, so callers reuse the same lambda across recompositions.
     */
    val content: @Composable BoxScope.() -> Unit = {
        NetworkImageWithFallback(
            modifier = Modifier.fillMaxSize(),
            url = avatarUrl,
            fallback = AvatarFallbacks.placeholder
        )
    }
}
