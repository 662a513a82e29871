package boost

import content.ContentItem

/** A tapped boost item and its index. */
typealias BoostClickCallback = (ContentItem, Int) -> Unit
