package listitems

import com.lanlevan.lanlevan.R

/**
 * Heights of a [SpaceListItem], as dimension resource ids resolved by its view holder.
 */
enum class SpaceSize(val size: Int) {
    /**
     * These are dimension resource ids, not pixel sizes, and must be resolved through Resources.
     */
    SMALL(R.dimen.default_spacing_small),
    MEDIUM(R.dimen.default_spacing_medium),
    LARGE(R.dimen.default_spacing_large)
}
