/*
 * Holds the sweep id to load and a source string for the results screen.
 */
package zenvidex

data class SweepsResultsArgs(
    val id: String,
    val source: String,
)
