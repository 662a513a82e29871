/*
 * Holds an analytics event's name, optional params and label, with value equality and a JSON-like
 * string form. Equality and hashing look only at eventName and params, so events differing only in
 * label are equal.
 */
package analytics2

open class AnalyticsEvent(val eventName: String, open val params: Map<String, Any?>? = null, val label: String? = null) {
    /** The newer events build it by [name] and [properties]: the same event name and params. */
    constructor(name: String, properties: Map<String, Any?>? = null) : this(eventName = name, params = properties)

    open val name: String get() = eventName

    open val properties: Map<String, Any?>? get() = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never equals a base instance with the
        // same name and params.
        if (javaClass != other?.javaClass) return false
        other as AnalyticsEvent
        if (eventName != other.eventName) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        val result = eventName.hashCode() * 31
        return result + (params?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val string = StringBuilder()
        params?.iterator()?.forEach { (key, value) ->
            if (string.isEmpty()) {
                string.append(AnalyticsEvent::class.java.simpleName).append("={\"name\":\"").append(eventName).append("\",\"params\":{")
            } else {
                string.append(",")
            }
            // Values are always quoted: name "open" with params {a=1} gives
            // AnalyticsEvent={"name":"open","params":{"a":"1"}}.
            string.append("\"").append(key).append("\":\"").append(value).append("\"")
        }

        if (string.isNotEmpty()) {
            string.append("}}")
        } else {
            // Null or empty params leave the builder empty, so only the bare eventName is
            // returned.
            string.append(eventName)
        }
        return string.toString()
    }
}
