package app.offers.ui3

import androidx.compose.ui.graphics.Color

/**
 * An icon and the color it is drawn in (OfferFilterOption.likedGradient: the liked icon with its
 * active color).
 */
data class ColorStop(val icon: Int, val color: Color)
