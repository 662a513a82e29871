/*
 * Outcomes of saving a card: loading, failure, or success with its masked number.
 */
package app.me.state

sealed interface SaveCardResult {
    data class Success(val maskedNumber: String, val enabled: Boolean?) : SaveCardResult
    object Loading : SaveCardResult
    object Failure : SaveCardResult
}
