package app.retailer.compose

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape

/**
 * Modifier factory used with `composed`: an 80 dp layout modifier, a clip to a shape, a border in the
 * design token color and inner padding of the border width.
 */
object ComposedPaddingModifier : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val composedModifier = receiver as Modifier
        val composer = composerArg as Composer
        // The start group must be matched by the end call below it, or the composer's group
        // structure becomes unbalanced.
        composer.w(-1911807657)
        val sizedModifier = composedModifier.size(80.dp)
        val shape: n1.f_2 = CircleShape
        val clippedModifier = n2.g_2.a(sizedModifier, shape)
        val borderWidth = RetailerScreens.borderWidth
        // The border is drawn with the same shape as the clip, and the content is then padded by
        // the border width so it does not overlap the border.
        val innerModifier = c1.k_2.a(
            clippedModifier,
            borderWidth,
            (composer.E(DesignTokensHolder.designTokensLazy) as DesignTokens).stroke.dp(),
            shape
        ).padding(borderWidth)
        composer.K()
        return innerModifier
    }
}
