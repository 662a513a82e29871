/*
 * Plays a Lottie animation from a raw resource, looping forever. Its height is given in pixels and
 * turned into dp through the supplied Density, and the frames are cropped to fill that height.
 */
package app.addtohome

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import app.resources.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ShopLottieContent(
    sizing: Density,
    heightPx: Float,
) {
    // The composition is null while the resource loads, and LottieAnimation draws nothing until it
    // arrives.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.shop_transition_lottie_wide_1),
    )
    LottieAnimation(
        composition = composition,
        modifier = Modifier.height(with(sizing) { heightPx.toDp() }),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop,
    )
}
