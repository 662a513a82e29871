/*
 * Shows Navigation destinations as a Material 3 modal bottom sheet whose content is the top entry
 * of this navigator's back stack. navigate and popBackStack only push or pop entries with
 * transitions on NavigatorState. sheetContent observes the back stack and the in-progress
 * transitions, opens the sheet for the top entry and completes or pops entries when the sheet host
 * reports back. Until onAttach runs, sheetContent reads empty flows, so state is never touched
 * before the navigator is attached.
 */
package bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Navigator.Name("bottomSheet")
public class BottomSheetNavigator(
    private val sheetState: SheetState
) : Navigator<BottomSheetNavigator.BottomSheetDestination>() {
    /**
     * Compose-observed flag; flipping it in onAttach recomposes sheetContent so that it switches
     * from empty flows to the real NavigatorState flows.
     */
    private var sheetVisible by mutableStateOf(false)

    /**
     * Must be placed inside the sheet's layout by the caller; it renders nothing until the back
     * stack has at least one entry.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val transitionsInProgressEntries by (
            if (sheetVisible) state.transitionsInProgress else MutableStateFlow(emptySet<NavBackStackEntry>())
        ).collectAsState()
        val backStackEntries =
            if (sheetVisible) state.backStack else MutableStateFlow(emptyList<NavBackStackEntry>())
        val retainedEntry by produceState<NavBackStackEntry?>(initialValue = null, key1 = backStackEntries) {
            // retainedEntry tracks the top of the stack; produceState restarts collection when
            // backStackEntries switches from the empty flow to state.backStack.
            backStackEntries.collect { entries -> value = entries.lastOrNull() }
        }
        if (retainedEntry != null) {
            // Keyed on the entry, so each new top entry re-runs show() on the sheet.
            LaunchedEffect(retainedEntry) {
                sheetState.show()
            }
            BackHandler {
                // Back press pops the top entry and discards its saved state, leaving the entry in
                // transition until the host reports the sheet dismissed.
                state.popWithTransition(retainedEntry!!, saveState = false)
            }
        }
        SheetContentHost(
            retainedEntry,
            sheetState,
            saveableStateHolder,
            {
                // Completes every entry currently in transition at once, pushed and popped alike.
                transitionsInProgressEntries.forEach { entry -> state.markTransitionComplete(entry) }
            },
            { backStackEntry ->
                // A dismissal started by popBackStack completes its transition; otherwise pop right away.
                if (backStackEntry in transitionsInProgressEntries) {
                    state.markTransitionComplete(backStackEntry)
                } else {
                    // A dismissal with no pending pop, such as a swipe, removes the entry
                    // immediately.
                    state.pop(backStackEntry, saveState = false)
                }
            }
        )
    }

    /**
     * Default destination draws nothing and skips the partially expanded sheet state.
     */
    override fun createDestination(): BottomSheetDestination =
        BottomSheetDestination(navigator = this, skipPartiallyExpanded = true, content = {})

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // navOptions and extras are ignored; each pushed entry stays in transitionsInProgress
        // until one of the host callbacks marks it complete.
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // Set only after super.onAttach, which makes state readable.
        sheetVisible = true
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean
    ) {
        // Pops popUpTo and every entry above it, keeping them in transition so the dismissal
        // callback completes them instead of popping again.
        state.popWithTransition(popUpTo, savedState)
    }

    /**
     * NavDestination specific to [BottomSheetNavigator].
     */
    public class BottomSheetDestination(
        navigator: BottomSheetNavigator,
        val skipPartiallyExpanded: Boolean,
        val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}
