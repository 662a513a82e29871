/*
 * Inline wrapper around a nullable URL string, printed as Url(url=...).
 */
package app.pendingresult

@JvmInline
value class Url(
    val url: String?
) {
    override fun toString(): String = "Url(url=${this@Url.url})"
}
