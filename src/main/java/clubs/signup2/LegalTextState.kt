/*
 * Either holds the loaded legal text as a string or marks that there is none.
 */
package clubs.signup2

sealed class LegalTextState {

    internal data class Success(val legalTextData: String) : LegalTextState()

    internal object Empty : LegalTextState()
}
