/*
 * Supplies three shared lambdas for lazy list items: two shimmer text bars with different widths
 * and tints, and a 16dp spacer. Each nested object creates its lambda once. The outer properties
 * hand out those same instances, so callers share one lambda instead of getting a new one per
 * composition.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerText
import app.style.wego.WeGoStyleDefaults

object ItemComposables {

    object ItemTextLambda {
        /**
         * Padding is applied before fillMaxWidth, so the 20% is taken from the width left after
         * 32dp of horizontal padding. On a 360dp row the bar is 0.2 × 328 = 65.6dp wide.
         */
        val instance: @Composable LazyItemScope.() -> Unit = { ShimmerText(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(0.2f), color = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.primary) }
    }

    object ItemSubtextLambda {
        /**
         * The color is read from localWeGoStyleCanvas when the lambda runs, so it follows the
         * style current at that point in the tree. The same 16dp inset gives 0.4 × 328 = 131.2dp
         * on a 360dp row, below a 4dp gap and above a 16dp one.
         */
        val instance: @Composable LazyItemScope.() -> Unit = { ShimmerText(modifier = Modifier.padding(top = 4.dp, bottom = 16.dp).padding(horizontal = 16.dp).fillMaxWidth(0.4f), color = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.tertiary) }
    }

    object ItemSpacerLambda {
        val instance: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
    }

    val itemTextLambda: @Composable LazyItemScope.() -> Unit = ItemTextLambda.instance
    val itemSubtextLambda: @Composable LazyItemScope.() -> Unit = ItemSubtextLambda.instance
    val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = ItemSpacerLambda.instance
}
