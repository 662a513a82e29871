/*
 * Callable holder that draws DecorativeCoins. It passes the arrow modifier as the coin modifier
 * and middleCounterModifier as the color-visibility flag.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class ContentWrapper(
    val arrowModifier: Modifier,
    val middleCounterModifier: Boolean,
    val changed: Int
) {
    @Composable
    operator fun invoke()
        {
        DecorativeCoins(
            modifierCoin = arrowModifier, 
            colorVisible = middleCounterModifier
        )
        
    }
}
