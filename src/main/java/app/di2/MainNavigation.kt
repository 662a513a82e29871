package app.di2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether MainActivity runs full screen, its bottom bar hidden (AppUiHelper.setMainNavEnabled sets it: on for
 * BottomNavOptions.GONE / full-screen destinations and overlays, off for VISIBLE and the tab roots; NavBarContent reads it).
 */
class MainNavigation {
    private val _enabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    fun setEnabled(enabled: Boolean) {
        _enabled.value = enabled
    }
}
