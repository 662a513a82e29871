/*
 * Holds one flag as a key paired with its string value.
 */
package app.flags6

data class FlagDto(
    val key: String,
    val value: String
)
