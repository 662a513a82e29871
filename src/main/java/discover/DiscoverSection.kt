package discover

/**
 * One section of the Discover feed (a shelf or a carousel): its relevancy score orders it among
 * the others, and its analytics event reports it.
 */
interface DiscoverSection {
    val relevancyScore: Double
    val analyticsEvent: DiscoverAnalyticsEvent
}
