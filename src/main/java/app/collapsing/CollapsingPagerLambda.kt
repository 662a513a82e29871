/*
 * Runs one of two composable bodies chosen by variant, casting its three Any fields according to
 * that choice. Variant 0 treats captureState as a PagerTabState and emits one ca_2.a call per tab,
 * each given a ScrollToPageLambda and a composable lambda built from TabTextLambda. Any other
 * variant passes the fields to UpdateMeScreen as modifier, primary action and sign-in action. If
 * the field types do not match the variant, the first cast throws ClassCastException.
 */
package app.collapsing

import actions.PrimaryAction
import androidx.compose.ui.Modifier
import app.account.settings.FacebookSignInAction
import kotlin.jvm.internal.Lambda
import app.ui.state2.PagerTabState
import r1.ca_2
import designtokens.DesignTokensHolder
import theme.FillColor
import app.automation.ui.UpdateMeScreen
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared two-argument composable lambda: variant 0 emits the pager's tabs, any other variant
 * shows [UpdateMeScreen].
 */
class CollapsingPagerLambda(
    val captureState: Any,
    val stateMachine: Any,
    val consistencyVerifier: Any,
    val captureState2: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // When p2 masked with 0xb equals 2 and composer.j() is true, no tabs are emitted
                // and only composer.G() is called.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.j()) {
                    composer.G()
                } else {
                    val pagerState = captureState as PagerTabState<Any, Any>
                    // A tab counts as selected when pagerState.pageOffsetFloatProducer.j() equals
                    // its index. Both colours are read from the LocalDesignTokens FillColor once
                    // for every tab.
                    pagerState.tabs.forEachIndexed { index, tab ->
                        val selected = pagerState.pageOffsetFloatProducer.j() == index
                        val tokens = DesignTokensHolder.LocalDesignTokens
                        val selectedColor = (composer.E(tokens) as FillColor).colors.primary
                        val unselectedColor = (composer.E(tokens) as FillColor).colors.secondary
                        // In this variant stateMachine must be a CoroutineScope and
                        // consistencyVerifier a TextStyle. captureState2 reaches TabTextLambda,
                        // which shifts it into its text call's flags.
                        ca_2.a(
                            selected,
                            ScrollToPageLambda(stateMachine as kotlinx.coroutines.CoroutineScope, pagerState, index),
                            null,
                            false,
                            composableLambda(
                                composer,
                                -1174796494,
                                TabTextLambda(tab, pagerState, index, consistencyVerifier as androidx.compose.ui.text.TextStyle, captureState2),
                            ),
                            null,
                            null,
                            selectedColor,
                            unselectedColor,
                            composer,
                            24576,
                        )
                    }
                }
            }

            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // captureState2 has bit 1 set before it goes through updateChangedFlags and on to
                // UpdateMeScreen.
                val updatedChanged = updateChangedFlags(captureState2 or 1)
                UpdateMeScreen(
                    captureState as Modifier,
                    stateMachine as PrimaryAction,
                    consistencyVerifier as FacebookSignInAction,
                    composer,
                    updatedChanged,
                )
            }
        }
    }
}
