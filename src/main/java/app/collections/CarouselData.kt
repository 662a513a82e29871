/*
 * Carries a carousel's items together with its auto-scroll switch and delay.
 */
package app.collections

import app.ads.carousel.TorraRixItem
import kotlin.time.Duration

data class CarouselData(
    val autoScrollEnabled: Boolean,
    val autoScrollDelay: Duration,
    val items: List<TorraRixItem>,
)
