/*
 * Function reference with two constructors, one binding a TextFieldState's onValueChanged and the
 * other a DiscoverViewModel's onTabSelected, with kind recording which was used. invoke casts its
 * argument to match the target. For tabs, it sends a TabSwitchedEvent from the current tab's
 * analytics name to the new one, then selects the new tab. Every call returns Unit.
 */
package app.address.form

import app.analytics.TabSwitchedEvent
import app.discover.ui.DiscoverViewModel
import app.ui.state2.TextFieldState
import com.eldatra.ui.components.tabs.model.TabData

class SelectionCallbackRef : kotlin.jvm.internal.p_2, (Any?) -> Any? {
    val kind: Int

    constructor(receiver: Any?) : super(
        1, receiver, TextFieldState::class.java, "onValueChanged", "onValueChanged(Ljava/lang/String;)V", 0
    ) {
        kind = 0
    }

    constructor(viewModel: DiscoverViewModel) : super(
        1, viewModel, DiscoverViewModel::class.java, "onTabSelected",
        "onTabSelected(Lcom/eldatra/ui/components/tabs/model/TabData;)V", 0
    ) {
        kind = 1
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 needs a String argument, or the cast throws ClassCastException.
            0 -> (receiver as TextFieldState).onValueChanged(arg as String)
            else -> {
                val tab = arg as TabData
                val viewModel = receiver as DiscoverViewModel
                val tabState = viewModel.tabState
                // Reading selectedTab before select(tab) gives the event the tab that was selected
                // when the call began. Switching from A to B sends (A, B), and reselecting A still
                // sends (A, A).
                val previousTab = (tabState.selectedTab.value as TabData).analyticsName()
                val currentTab = tab.analyticsName()
                TabSwitchedEvent(previousTab, currentTab).send()
                tabState.select(tab)
            }
        }
        return Unit
    }
}
