/*
 * Builds the scrollable row that holds the tabs. It obtains a scroll state and keeps a coroutine
 * scope and a TabBarState across recompositions. It then passes both to TabRowSubcomposeLambda for
 * measuring and placing. Because TabBarState joins the scroll state to the scope, placement can
 * later scroll to the selected tab.
 */
package ui.tabs

import androidx.compose.ui.Modifier
import c1.n1_2
import c1.u1_2
import app.types.l1_2
import kotlin.coroutines.EmptyCoroutineContext
import y1.b0_2
import y1.k_2

internal class TabBarContentLambda(
    private val horizontalPadding: Float,
    private val tabSpacing: Float,
    private val tabsContent: g2.a_2,
    private val dividerContent: Function2<k_2, Int, Unit>,
    private val selectedIndex: Int,
    private val indicatorContent: a41.o_2<List<Entry>, Int, k_2, Int, Unit>,
    private val indicatorKey: Int
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // When (changed and 0xb) equals 2 and j() returns true, the whole body is skipped, so no
        // state is read or created on that pass.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val scrollState = u1_2.b(composer)

            // Coroutine scope remembered for the lifetime of this composition.
            composer.w(773894976)
            composer.w(-492369756)
            val rememberedScope = composer.x()
            val empty = k_2.a_2.a
            // The result of x() is compared by identity with the sentinel k_2.a_2.a, and a fresh
            // holder is built only on a match; otherwise the stored one is reused. Each w call
            // here is closed by a K call in reverse order.
            val scopeHolder = if (rememberedScope === empty) {
                n1_2.a(y1.m0_2.g(EmptyCoroutineContext, composer), composer)
            } else {
                rememberedScope
            }
            composer.K()
            val coroutineScope = (scopeHolder as b0_2).a
            composer.K()

            // Tab state, recreated whenever the scroll state or the scope changes.
            composer.w(511388516)
            val inputsChanged = composer.L(scrollState) or composer.L(coroutineScope)
            var tabState = composer.x()
            // A new TabBarState is created and handed to q() when L reports a change in either
            // input or nothing is stored yet. Otherwise the same instance survives, keeping the
            // selectedIndex that placement compares against.
            if (inputsChanged || tabState === empty) {
                tabState = TabBarState(scrollState, coroutineScope as c71.f_2)
                composer.q(tabState)
            }
            composer.K()

            val modifier = n2.g_2.b(
                m1.a_2.a(
                    u1_2.a(
                        androidx.compose.foundation.layout.i_2.x(
                            androidx.compose.foundation.layout.i_2.e(Modifier, 1f),
                            k2.b_2.a_2.e,
                            2
                        ),
                        scrollState,
                        false,
                        14
                    )
                )
            )

            // The same scrollState feeds both the modifier chain and tabState, so any scroll
            // started during placement moves this row.
            l1_2.a(
                modifier,
                TabRowSubcomposeLambda(
                    horizontalPadding = horizontalPadding,
                    tabSpacing = tabSpacing,
                    tabsContent = tabsContent,
                    dividerContent = dividerContent,
                    tabState = tabState as TabBarState,
                    selectedIndex = selectedIndex,
                    indicatorContent = indicatorContent,
                    indicatorKey = indicatorKey
                ),
                composer,
                0,
                0
            )
        }
    }
}
