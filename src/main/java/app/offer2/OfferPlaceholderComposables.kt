/*
 * Holds one shared placeholder composable: a decorative offer image drawn full width at 120 dp
 * over the design tokens' secondary background colour.
 */
package app.offer2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import offers.R

internal object OfferPlaceholderComposables {
    /**
     * As a val on an object, one lambda instance serves every caller. A null contentDescription
     * marks the image as decorative, and FillWidth scales it to span the width.
     */
    val offerPlaceholderComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.offer_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .background(DesignTokensHolder.designTokensLazy.current.background.secondary(), RectangleShape),
            contentScale = ContentScale.FillWidth,
        )
    }
}
