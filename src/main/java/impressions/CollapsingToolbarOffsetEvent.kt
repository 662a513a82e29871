package impressions

/** The collapsing toolbar's offset event; the impression observers subscribe to it. */
class CollapsingToolbarOffsetEvent
