package app.onboarding

import androidx.annotation.StringRes

/**
 * Tracks a code submission: Loading, Submitted and Skipped count as active, and a code is accepted
 * only while Idle and only if it is non-empty.
 */
sealed interface SubmitState {
    val isActive: Boolean
        get() = this != Idle && this !is Error

    fun acceptsCode(code: String): Boolean = code.isNotEmpty() && this is Idle

    data object Idle : SubmitState
    data object Loading : SubmitState
    data object Submitted : SubmitState
    data object Skipped : SubmitState
    data class Error(@StringRes val errorStringResId: Int) : SubmitState
}
