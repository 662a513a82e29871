/*
 * Models the merchants shelf entry in two states: a loading placeholder and a filled state
 * carrying merchants, texts, a deeplink and click callbacks. Both expose analyticsEvent as
 * presentation. The loading state is visible and never enabled, while the success state is never
 * visible and is enabled only when its merchant list is empty.
 */
package app.offers2

import app.merchant.Merchant
import discover.AnalyticsEvent

internal sealed interface MerchantsState : ShelfEntry {
  val analyticsEvent: AnalyticsEvent?
  override val name: String
  override val isVisible: Boolean
  override val sortRank: Double
  override val presentation
    get() = analyticsEvent

  /**
   * Equality comes from the data class and compares only sortRank. hashCode folds in the
   * always-null analyticsEvent as 0, so it reduces to sortRank.hashCode() * 31.
   */
  data class MerchantsLoadingState(override val sortRank: Double) : MerchantsState {
    override val name: String = ""
    override val analyticsEvent: AnalyticsEvent? = null
    override val isVisible: Boolean = true
    override val isEnabled: Boolean
      get() = false

    override fun hashCode(): Int = sortRank.hashCode() * 31 + (analyticsEvent?.hashCode() ?: 0)

    override fun toString(): String = "Loading(rank=$sortRank, analyticsEvent=$analyticsEvent)"
  }

  data class MerchantsSuccess(
    override val sortRank: Double,
    override val analyticsEvent: AnalyticsEvent?,
    val title: String,
    val subtitle: String?,
    val deeplink: String,
    val merchants: List<Merchant>,
    val onMerchantClicked: (String) -> Unit,
    val onSeeMoreClicked: (String) -> Unit,
    val analyticsValue: String,
  ) : MerchantsState {
    /**
     * The entry name is taken from analyticsValue, not from title.
     */
    override val name: String = analyticsValue
    override val isVisible: Boolean = false
    // True when the merchant list is empty.
    val hasMerchants: Boolean = merchants.isEmpty()
    override val isEnabled: Boolean
      get() = hasMerchants

    override fun toString(): String =
      "Success(rank=$sortRank, analyticsEvent=$analyticsEvent, title=$title, subtitle=$subtitle" +
        ", deeplink=$deeplink, merchants=$merchants, onMerchantClicked=$onMerchantClicked" +
        ", onSeeMoreClicked=$onSeeMoreClicked, analyticsValue=$analyticsValue)"
  }
}
