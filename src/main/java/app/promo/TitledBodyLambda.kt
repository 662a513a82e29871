/*
 * Shows a full-width, 144 dp tall network image whose URL is the body argument, with the title as
 * its content description. The fallback slot passed as painterResources draws ErrorBillboard,
 * which reuses body as its description.
 */
package app.promo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback

@Composable
fun TitledBodyLambda(title: String, body: String) {
    // animateContentSize animates any change in the box's measured size as its child resizes,
    // instead of jumping.
    Box(modifier = Modifier.wrapContentSize().animateContentSize()) {
        NetworkImageWithFallback(indicationModifier = Modifier.fillMaxSize(),
            imageUrlModifier = Modifier.fillMaxWidth().height(144.dp), contentDescription = title,
            imageUrl = body, contentScale = ContentScale.FillWidth, painterResources = {
            ErrorBillboard(body)
        })
    }
}
