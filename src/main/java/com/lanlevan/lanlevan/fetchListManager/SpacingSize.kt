/*
 * Orders spacing steps from None up to XXExtraLarge, each holding a dimension resource id.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

/**
 * size is an R.dimen id, so it must go through resources, such as getDimensionPixelSize, to become
 * pixels.
 */
enum class SpacingSize(val size: Int) {
    None(R.dimen.default_spacing_zero),
    XExtraSmall(R.dimen.default_spacing_xxsmall),
    ExtraSmall(R.dimen.default_spacing_xsmall),
    Small(R.dimen.default_spacing_small),
    MediumSmall(R.dimen.default_spacing_medium_small),
    Medium(R.dimen.default_spacing_medium),
    MediumLarge(R.dimen.default_spacing_medium_large),
    Large(R.dimen.default_spacing_large),
    ExtraLarge(R.dimen.default_spacing_xlarge),
    XExtraLarge(R.dimen.default_spacing_xxlarge),
    XXExtraLarge(R.dimen.default_spacing_xxxlarge)
}
