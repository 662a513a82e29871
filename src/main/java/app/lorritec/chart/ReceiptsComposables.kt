/*
 * Holds a shared composable lambda instance for the tab row indicator. It forwards the tab
 * positions and the selected index to TabIndicator.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.tabs.TabIndicator

object ReceiptsComposables {
    @JvmField
    val TabRowIndicatorContent: ComposableLambda = composableLambdaInstance(
        692548359,
        false,
        object : Function4<List<*>, Int, Composer, Int, Unit> {
            override fun invoke(
                tabPositions: List<*>,
                selected: Int,
                composer: Composer,
                changed: Int
            ) {
                TabIndicator(
                    tabPositions,
                    4f,
                    selected,
                    0L,
                    composer,
                    ((changed shl 3) and 0x380) or 0x38,
                    8
                )
            }
        }
    )
}
