/*
 * Holds the title text for a header search result.
 */
package app.search2

data class HeaderResultDetail(
    val title: String
)
