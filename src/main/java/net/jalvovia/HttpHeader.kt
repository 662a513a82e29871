/*
 * Holds one name and value pair and rejects an empty name at construction. Equality and hashing
 * are based on both fields.
 */
package net.jalvovia

class HttpHeader(
    val name: String,
    val value: String,
) {
    init {
        require(name.isNotEmpty()) { "Header name cannot be empty" }
    }

    override fun toString(): String = "Header(name=$name, value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpHeader) return false
        // Names compare case-sensitively, so "Host" and "host" are different headers.
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
