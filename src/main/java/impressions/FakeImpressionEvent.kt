/*
 * Supplies the simplest impression event, whose name is always "Fake".
 */
package impressions

class FakeImpressionEvent : ImpressionEvent() {
    override val eventName = "Fake"
}
