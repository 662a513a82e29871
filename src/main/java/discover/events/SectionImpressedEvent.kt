/*
 * Defines the "section_impression" event for the discover screen. Its section name, index and
 * extras are fixed at construction.
 */
package discover.events

import impressions.ImpressionEvent

internal data class SectionImpressedEvent(
    private val sectionIndex: Int,
    private val sectionName: String,
    private val extras: Map<String, Any>,
) : ImpressionEvent() {
    private val eventName = "section_impression"

    private val params = mapOf(
        "screen_name" to "discover", "section_name" to sectionName, "section_index" to sectionIndex
    )
    /**
     * Extras are added last, so they can replace screen_name, section_name or section_index.
     */
    private val params2 = params + extras
    override fun getEventName(): String = eventName

    override fun getProperties(): Map<String, Any> = params2

    /**
     * Folds in the name, then the index, then the extras with factor 31. For example, a name hash
     * of 5, index 2 and empty extras (hash 0) give (5*31+2)*31+0 = 4867.
     */
    override fun hashCode(): Int =
        (sectionName.hashCode() * 31 + sectionIndex.hashCode()) * 31 + extras.hashCode()

    override fun toString(): String =
        "SectionImpressed(sectionName=$sectionName, sectionIndex=$sectionIndex, extras=$extras)"

}
