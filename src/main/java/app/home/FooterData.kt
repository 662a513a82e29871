/*
 * Holds optional divider values for expanded and collapsed brands; expandable defaults to false.
 */
package app.home

data class FooterData(
    val brandExpandedDivider: Int? = null,
    val brandCollapsedDivider: Int? = null,
    val expandable: Boolean = false
)
