package checkout.ui

/** Represents the UI state of the content area. */
data class ContentState(
  /** List of content pages to display */
  val pages: List<ShopSection>,
)
