/*
 * Draws a scrollable tab row. TabRow fills in omitted arguments from the defaults bits, wraps the
 * tab list into one content lambda and calls TabRowBody with a remapped changed mask. TabRowBody
 * works out which arguments changed and skips itself when possible. Otherwise it builds a tagged
 * container modifier and a TabBarContentLambda and passes them with two colours to z8_2.a. Both
 * methods store a lambda on the object b0 returns, so the same call can be run again. Measuring,
 * placing and scrolling happen further down, in TabBarContentLambda, TabRowSubcomposeLambda and
 * TabRowPlacementLambda.
 */
package ui.tabs

import androidx.compose.ui.Modifier
import b1.g0_2
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.ListItemsLambda
import r1.z8_2
import testing.TestTags
import y1.k_2

object TabBar {
    @JvmField
    val indicatorSpec: b1.b2_2 = b1.l_2.f(100, 0, g0_2.a, 2)

    @JvmStatic
    fun TabRow(
        tabsData: List<Any>,
        tabBuilder: g2.a_2,
        selectedIndex: Int,
        modifier: Modifier?,
        indicatorColor: Long,
        containerColor: Long,
        minTabWidth: Float,
        tabHeight: Float,
        indicatorContent: a41.o_2<List<Entry>, Int, k_2, Int, Unit>?,
        dividerContent: Function2<k_2, Int, Unit>?,
        composer: k_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer.i(-1002087657)
        val rowModifier: Modifier = Modifier
        val contentColor = TabBarColors.selectedTabColor
        // defaults holds one bit per parameter in declaration order, with tabsData as bit 0, so
        // 0x20 belongs to containerColor and 0x80 to tabHeight; a set bit selects the fallback on
        // the left instead of the passed argument.
        val resolvedContainerColor = if ((defaults and 0x20) != 0) TabBarColors.whiteColor else containerColor
        val resolvedMinTabWidth = 0f
        val resolvedTabHeight = if ((defaults and 0x80) != 0) 0f else tabHeight
        val resolvedIndicator = if ((defaults and 0x100) != 0) {
            TabBarComposables.tabIndicatorComposable
        } else {
            // When the 0x100 bit is clear the caller must pass a non-null indicatorContent,
            // because !! throws on null.
            indicatorContent!!
        }
        val resolvedDivider = TabBarComposables.emptyContentComposable
        // tabsData, tabBuilder and the caller's changed bits are bundled into a single lambda,
        // which TabRowBody receives as tabContent.
        val tabContent = g2.c_2.b(composerImpl, 1376143658, ListItemsLambda(tabsData, tabBuilder, changed, 1))
        val changedShr6 = changed shr 6
        val changedShr9 = changed shr 9

        // changed keeps a three-bit group per parameter above a low flag bit, and each term moves
        // one group to the slot TabRowBody reads; for example (changed shr 6) and 0xe brings
        // selectedIndex's bits 7-9 down to bits 1-3. The constant 0x6000000 fills tabContent's
        // group, so TabRowBody never runs its own check on that argument.
        TabRowBody(
            selectedIndex = selectedIndex,
            indicatorColor = resolvedContainerColor,
            contentColor = contentColor,
            minTabWidth = resolvedMinTabWidth,
            tabHeight = resolvedTabHeight,
            indicatorContent = resolvedIndicator,
            dividerContent = resolvedDivider,
            modifier = rowModifier,
            tabContent = tabContent,
            composer = composerImpl,
            changed = (changedShr9 and 0x1c00) or
                ((changedShr6 and 0x380) or ((changedShr6 and 0xe) or 0x6000000 or ((changed shr 12) and 0x70))) or
                (0xe000 and changedShr9) or
                (0x70000 and changedShr9) or
                (0x380000 and changedShr9) or
                (0x1c00000 and (changed shl 12))
        )

        val updateScope = composerImpl.b0()
        if (updateScope != null) {
            // The stored lambda is built from the resolved values plus the original changed and
            // defaults.
            updateScope.d = TabRowRecomposeLambda(
                tabsData,
                tabBuilder,
                selectedIndex,
                rowModifier,
                contentColor,
                resolvedContainerColor,
                resolvedMinTabWidth,
                resolvedTabHeight,
                resolvedIndicator,
                resolvedDivider,
                changed,
                defaults
            )
        }
    }

    @JvmStatic
    fun TabRowBody(
        selectedIndex: Int,
        indicatorColor: Long,
        contentColor: Long,
        minTabWidth: Float,
        tabHeight: Float,
        indicatorContent: a41.o_2<List<Entry>, Int, k_2, Int, Unit>,
        dividerContent: Function2<k_2, Int, Unit>,
        modifier: Modifier,
        tabContent: g2.a_2,
        composer: k_2,
        changed: Int
    ) {
        val composerImpl = composer.i(1443611075)

        // Collect which arguments changed since the last composition.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.d(selectedIndex)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.e(indicatorColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(contentColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.b(minTabWidth)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.b(tabHeight)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.z(indicatorContent)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.z(dividerContent)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.L(modifier)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.z(tabContent)) 67108864 else 33554432)
        }

        // The body is skipped only when the masked dirty bits match this exact pattern and j()
        // also returns true; any other combination rebuilds the container.
        if ((dirty and 0xb6db6db) == 38347922 && composerImpl.j()) {
            composerImpl.G()
        } else {
            val containerModifier = TestTags.testTag(
                androidx.compose.foundation.layout.i_2.e(
                    androidx.compose.foundation.layout.i_2.w(modifier, null, false, 3),
                    1f
                ),
                "tab_bar_container",
                false
            )

            // minTabWidth and tabHeight enter the content lambda as horizontalPadding and
            // tabSpacing, and the whole dirty value travels on as indicatorKey.
            val tabBarContent = g2.c_2.b(
                composerImpl,
                -422926329,
                TabBarContentLambda(
                    horizontalPadding = minTabWidth,
                    tabSpacing = tabHeight,
                    tabsContent = tabContent,
                    dividerContent = dividerContent,
                    selectedIndex = selectedIndex,
                    indicatorContent = indicatorContent,
                    indicatorKey = dirty
                )
            )

            // Shifting by three moves indicatorColor's group (bits 4-6) to bits 7-9 and
            // contentColor's group (bits 7-9) to bits 10-12. Those are the groups of z8_2.a's
            // third and fourth arguments, which receive these two colours.
            val shiftedDirty = dirty shl 3
            z8_2.a(
                containerModifier,
                null,
                indicatorColor,
                contentColor,
                null,
                0f,
                tabBarContent,
                composerImpl,
                (shiftedDirty and 0x380) or 0x180000 or (shiftedDirty and 0x1c00),
                50
            )
        }

        val updateScope = composerImpl.b0()
        if (updateScope != null) {
            // This works like the hook in TabRow, but it keeps the incoming changed value rather
            // than dirty.
            updateScope.d = TabBarRecomposeLambda(
                selectedIndex,
                indicatorColor,
                contentColor,
                minTabWidth,
                tabHeight,
                indicatorContent,
                dividerContent,
                modifier,
                tabContent,
                changed
            )
        }
    }
}
