/*
 * Holds the message for a duplicate outcome as one ResultState case.
 */
package account.link

data class Duplicate(
    val message: String
): ResultState
