package callbacks

import retailer.RetailerViewModel

/** The follow control's handler on a retailer page, over the page's view model (the page draws no follow control). */
class FollowClickCallback(@Suppress("UNUSED_PARAMETER") viewModel: RetailerViewModel)

/** The unfollow control's handler on a retailer page, over the page's view model (the page draws no follow control). */
class UnfollowClickCallback(@Suppress("UNUSED_PARAMETER") viewModel: RetailerViewModel)
