/*
 * Same shape as ProfileFieldLambda but calls ProfileSectionContent. The five captured arguments go
 * through in order, and changedBits with bit 0 forced on (2 becomes 3, say) replaces the incoming
 * changed value.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import app.corrections.state.TermsUiState
import kotlin.jvm.internal.Lambda

class ProfileSectionLambda(
    val state: TermsUiState,
    val modifier: Modifier,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onValueChange: (String, String) -> Unit,
    val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileSectionContent(
            state,
            modifier,
            onPrimary,
            onSecondary,
            onValueChange,
            composer,
            StackTraceDeduper.spreadBits(changedBits or 1),
        )
    }
}
