/*
 * Wraps a SemanticsConfiguration as a modifier with value equality: instances are equal exactly
 * when their configurations are equal.
 */
package semantics

import t6.q_2

class SemanticsModifier(
    /**
     * The semantics configuration carried by this modifier.
     */
    val configuration: SemanticsConfiguration
) : q_2.b_2
{
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }

        if (other !is SemanticsModifier) {
            return false;
        }

        if (configuration != other.configuration) {
            return false;
        }

        return true;
    }

    // Hashes only the configuration, matching equals, so equal modifiers hash alike.
    override fun hashCode(): Int {
        return configuration.hashCode();
    }

    override fun toString(): String {
        return "SemanticsModifier(configuration=" + configuration + ")"
    }
}
