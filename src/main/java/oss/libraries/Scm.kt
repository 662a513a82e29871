/*
 * Wraps a single URL string in an inline value class.
 */
package oss.libraries

@JvmInline
value class Scm(
    val url: String,
)
