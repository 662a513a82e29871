package attributes

/**
 *  Contains a map of [AttributeKey] to value.
 */
public abstract class Attributes {

    /**
     * Gets the attributes contained within this object.
     *
     * @return the attributes.
     */
    public abstract fun attributes(): Map<AttributeKey<*>, Any>

    /**
     * Represents the key used to index each attribute.
     *
     * @param <T> the type of the attribute.
     */
    public class AttributeKey<T> constructor(val key: String) {
        // Keys match by name alone, so AttributeKey<Int>("a") equals AttributeKey<String>("a") and
        // both share one map slot.
        override fun equals(other: Any?): Boolean {
            return other is AttributeKey<*> && key == other.key
        }

        // Hashes the name only, matching equals.
        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return key
        }
    }

    /**
     * Holds no state: any two instances are equal, while hashCode and toString always throw.
     */
    public class EmptyKey<T> {
        override fun equals(other: Any?): Boolean {
            return other is EmptyKey<*>
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }
}
