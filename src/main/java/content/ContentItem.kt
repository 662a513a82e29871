package content

/** An item of a content section (a retailer page's boosts), as its click handlers take it. */
interface ContentItem
