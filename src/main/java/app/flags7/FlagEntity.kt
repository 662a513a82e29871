/*
 * Holds one flag as a string key paired with its string value.
 */
package app.flags7

data class FlagEntity(
    val key: String,
    val value: String,
)
