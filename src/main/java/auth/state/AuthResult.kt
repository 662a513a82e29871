/*
 * Models the four outcomes of an auth attempt; only Success carries a code.
 */
package auth.state

sealed interface AuthResult {
    data class Success(val code: String) : AuthResult

    data object Denied : AuthResult

    data object Error : AuthResult

    data object Cancelled : AuthResult
}
