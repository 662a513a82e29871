/*
 * Pairs an optional name with an optional numeric ID; both nullable.
 */
package app.navigation5

data class SupportFAQData(
    val name: String?,
    val id: Long?,
)
