package locals

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.NavDestination

/**
 * The reselected tab: whoever handles a tab's reselect sets [scope]'s value to that tab; the tab's screens read it
 * through [state] and set it back to Empty once handled, so the next reselect of the same tab is seen again.
 */
class ReselectScope(val scope: MutableStateFlow<NavDestination> = MutableStateFlow(NavDestination.Empty)) {
    /**
     * This is a read-only view of scope: screens collect it, and only scope is written.
     */
    val state: StateFlow<NavDestination> get() = scope
}

/**
 * The holder is state, so readers of its value recompose when another ReselectScope is put in it.
 */
val LocalScopeHolder = compositionLocalOf { mutableStateOf(ReselectScope()) }
