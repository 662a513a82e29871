package app.events4

import com.lanlevan.lanlevan.models.ErrorStateData

/**
 * Asks the current presenter to show the error bottom sheet for [errorData]: the retry sheet when
 * [supportsConnectionRetry], else the plain one; [forceOverride] first pops an error sheet that is
 * already showing.
 */
data class DisplayErrorBottomSheetEvent(
    val errorData: ErrorStateData,
    val supportsConnectionRetry: Boolean = false,
    val forceOverride: Boolean = false,
)
