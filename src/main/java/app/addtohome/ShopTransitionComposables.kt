/*
 * Three singleton composable lambdas, each registered once through composableLambdaInstance under
 * a fixed key: a 24dp AddHome icon tinted with the design tokens' primary icon color, a Lottie
 * animation loaded from a raw resource, and an external-link icon read from a vector resource.
 * Each body skips to the end of its group when its masked changed bits equal 2 and the composer is
 * skipping.
 */
package app.addtohome

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddHome
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import designtokens.LocalDesignTokens
import iconresources.IconDrawables
import app.ui.image.PainterIcon
import shopresources.ShopRawResources

public object ShopTransitionComposables {

    /**
     * Holds CartIcon, which draws the filled AddHome vector.
     */
    @JvmField
    public val cartIconContent: ComposableLambda = composableLambdaInstance(280779414, false, CartIcon)

    @JvmField
    public val transitionContent: ComposableLambda = composableLambdaInstance(-491340518, false, TransitionLottie)

    @JvmField
    public val externalLinkContent: ComposableLambda = composableLambdaInstance(-191847410, false, ExternalLinkIcon)

    // ========== CartIcon (key=280779414) ==========

    public object CartIcon : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                val iconModifier = Modifier.size(24.dp)

                // Material icon vector; the tint is read from LocalDesignTokens during
                // composition, so a token change retints it on the next recomposition.
                val cartVector: ImageVector = Icons.Filled.AddHome

                PainterIcon(
                    cartVector,
                    null,
                    iconModifier,
                    composer.consume(LocalDesignTokens).iconColors.primary(),
                    composer,
                    432,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== TransitionLottie (key=-491340518) ==========

    public object TransitionLottie : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                val resId = ShopRawResources.shop_transition_lottie
                // rememberLottieComposition loads the raw resource and returns a state whose value
                // stays null until loading finishes, and LottieAnimation accepts that null
                // composition.
                val compositionState = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(resId),
                    null,
                    null,
                    composer,
                    0,
                    62
                )
                // Width-to-height ratio 1.3: a 260dp-wide slot gives an animation 200dp tall.
                val modifier = Modifier.aspectRatio(1.3f, false)
                LottieAnimation(
                    compositionState.value,
                    modifier,
                    false,
                    false,
                    null,
                    0.0f,
                    Int.MAX_VALUE,
                    false,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    ContentScale.d,
                    false,
                    composer,
                    1572920,
                    24576,
                    49084
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    // ========== ExternalLinkIcon (key=-191847410) ==========

    public object ExternalLinkIcon : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0b) != 2 || !composer.skipping) {
                val iconResId = IconDrawables.external_link
                // Resolved from the external_link drawable id on every pass that is not skipped.
                val icon: ImageVector = ImageVector.vectorResource(iconResId, composer)
                // Passes null and 0L where CartIcon passes its size modifier and token tint.
                PainterIcon(icon, null, null, 0L, composer, 48, 12)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
