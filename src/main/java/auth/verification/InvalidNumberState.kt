/*
 * A verification state that carries an error message string for a rejected number.
 */
package auth.verification

internal data class InvalidNumber(
    val errorMessage: String,
) : VerificationState
