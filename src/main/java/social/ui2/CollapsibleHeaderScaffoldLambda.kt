/*
 * Builds the list content of a milestone success screen: when invoked with a LazyListScope, it
 * adds items in a fixed order, and some are added only when state carries the matching data.
 * Section, recent activity, header, footer, error and status items are always added. Divider,
 * next-up and spaced items depend on nullable fields of state. Callbacks and the lazy items value
 * are passed through to the item composables that use them.
 */
package social.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.listeners.ResultListener
import app.rewards.state.MilestoneState
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenAppSupport
import com.lanlevan.lanlevan.social.views.fragments.GameDetailOpenSupport
import com.lanlevan.lanlevan.social.views.fragments.GameDetailPlayStoreLauncher

internal class CollapsibleHeaderScaffoldLambda(
    private val state: MilestoneState.MilestoneSuccess,
    private val onQueryChange: GameDetailPlayStoreLauncher,
    private val items: LazyValue<ResultListener>,
    private val onBack: ItemClickLambda,
    private val onRefresh: GameDetailOpenSupport,
    private val onSelect: GameDetailOpenAppSupport,
    private val tabIndex: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyListScope: LazyListScope) {
            LazyListScope.item {
                SectionItemContent(state)
            }
            var milestoneProgress =
                state.progress
            if (milestoneProgress != null) {
                LazyListScope.item {
                    DividerItemContent(state)
                }
            }
            // Uses a shared content lambda from RecentActivityLambdas, so this item does not read
            // state.
            LazyListScope.item(
                content = RecentActivityLambdas.itemLambda,
            )
            LazyListScope.item {
                HeaderItemContent(state)
            }
            var nextUpMilestone =
                state.nextUpMilestone
            // When nextUpMilestone is absent, the whole next-up section is left out and the footer
            // follows the header directly.
            if (nextUpMilestone != null) {
                LazyListScope.item {
                    SectionHeaderContent(nextUpMilestone, onQueryChange, state, items)
                }
            }
            LazyListScope.item {
                FooterItemContent(state)
            }
            var bonusMilestonesSection2 =
                state.bonusMilestonesSection
            if (bonusMilestonesSection2 != null) {
                LazyListScope.item {
                    SpacedItemContent(state)
                }
            }
            LazyListScope.item {
                ErrorItemContent(state, onBack, items)
            }
            LazyListScope.item {
                StatusItemContent(state, onRefresh, onSelect, tabIndex, items)
            }
        }
    }
