/*
 * Holds every argument JoinSection needs and renders it on invoke, so a composable can be passed
 * around as an object with its inputs captured up front.
 */
package app.article.ui

import androidx.compose.runtime.Composable
import clubs.signup2.LegalTextState
import clubs.signup2.PromptsState

internal class JoinSectionContent(
    private val iconSize: Long,
    private val prompts: PromptsState,
    private val enabled: Boolean,
    private val legalText: LegalTextState,
    private val savePreference: () -> Unit,
    private val onPairForward: (String, String) -> Unit,
    private val onPair: () -> Unit,
    private val onPairBackward: (String, Int, Int, Int) -> Unit,
    private val onLegal: (String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match JoinSection's parameter
        // order.
        JoinSection(
            iconSize,
            prompts,
            enabled,
            legalText,
            savePreference,
            onPairForward,
            onPair,
            onPairBackward,
            onLegal
        )
    }
}
