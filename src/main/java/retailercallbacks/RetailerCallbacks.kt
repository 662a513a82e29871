package retailercallbacks

import retailer.RetailerViewModel

/** The favourite control's handler on a retailer page, over the page's view model (the page draws no favourite control). */
class FavoriteClickCallback(@Suppress("UNUSED_PARAMETER") viewModel: RetailerViewModel)

/** The follow-retailer control's handler on a retailer page, over the page's view model (the page draws no follow control). */
class FollowRetailerCallback(@Suppress("UNUSED_PARAMETER") viewModel: RetailerViewModel)
