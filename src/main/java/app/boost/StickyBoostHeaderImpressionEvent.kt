/*
 * Carries an analytics impression for the sticky boost header, with the boost tier and the
 * expanded flag as its parameters. Equality, hash and text form use only these two values, as a
 * data class would.
 */
package app.boost

import app.boost3.BoostTier
import analytics2.AnalyticsEvent

class StickyBoostHeaderImpressionEvent(val tier: BoostTier, val expanded: Boolean) : AnalyticsEvent("point_boost_header_impression") {

  /**
   * The tier goes into the map as the object itself, not its name, and the map is built once at
   * construction.
   */
  override val params: Map<String, Any> = mapOf("boost_tier" to tier, "expanded" to expanded)

  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StickyBoostHeaderImpressionEvent) return false
    if (tier != other.tier) return false
    if (expanded != other.expanded) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tier.hashCode()
    result = 31 * result + (if (expanded) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "StickyBoostHeaderImpressionEvent(tier=$tier, expanded=$expanded)"
  }
}
