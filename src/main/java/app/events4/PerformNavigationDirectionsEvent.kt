package app.events4

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Asks the current presenter to navigate with [directions] (and [navOptions] when given); when
 * [avoidDuplicateNavigationDestinationId] is set and that destination is already current or just
 * below, the event is dropped. [parentTabPosition] selects the main tab first.
 */
data class PerformNavigationDirectionsEvent(
    val directions: NavDirections,
    val navOptions: NavOptions? = null,
    val avoidDuplicateNavigationDestinationId: Int? = null,
    val parentTabPosition: Int? = null,
) : UiEvent
