package app.ui.zoom

/**
 * How one boost tier shows in the boost list: Fixed has its header closed (its boosts hidden);
 * Expandable has it open, showing a preview of its boosts until expanded.
 */
sealed interface TierExpansion {
    data object Fixed : TierExpansion

    /**
     * When expanded is false, only the preview shows; when true, all the tier's boosts show.
     */
    data class Expandable(val expanded: Boolean) : TierExpansion
}
