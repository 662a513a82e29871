package com.lanlevan.lanlevan.compose.components.bottomSheets

/**
 * Class to handle sticky bottom sheet states
 *
 * Hidden - state where bottom sheet is not displaying
 * Expanded - state where bottom sheet is expanded to its maximum
 *
 */
enum class StickyModalBottomSheetValue{
    /**
     * Only hidden and fully expanded exist; no partial state.
     */
    Hidden,
    Expanded
}
