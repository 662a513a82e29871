/*
 * Exposes a caller-supplied mutable map as Attributes, handing out only a read-only view of it;
 * equality, hash and text all delegate to the map, so two instances with equal contents are equal.
 */
package attributes

import java.util.Collections

/**
 * Implementation of [Attributes] backed by a mutable map.
 */
class MutableAttributes(val attributes: MutableMap<Attributes.AttributeKey<*>, Any>) : Attributes() {
    constructor() : this(LinkedHashMap())

    override fun attributes(): Map<Attributes.AttributeKey<*>, Any> {
        return Collections.unmodifiableMap(attributes)
    }

    override fun equals(other: Any?): Boolean {
        return other is MutableAttributes && attributes == other.attributes
    }

    override fun hashCode(): Int {
        return attributes.hashCode()
    }

    override fun toString(): String {
        return attributes.toString()
    }
}
