package clubactions

import impressions.ImpressionSource

/** The viewed and impression event builders a Clubs brand item reports through. */
data class ClubOfferCallbacks(
    val viewedEvent: (Int, String?, String?, String?, String?, ImpressionSource, String?, Int, String?) -> Any?,
    val impressionEvent: (Int, String?, String?, String?, String?, ImpressionSource, String?, Int, String?) -> Any?,
)
