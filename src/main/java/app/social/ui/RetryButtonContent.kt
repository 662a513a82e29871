package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.RetryAction
import app.social.model.PersonalRecord

/**
 * Recomposition entry that calls [TrophyContent] again with the arguments of its last call.
 */
internal class RetryButtonContent(
    private val record: PersonalRecord,
    private val title: String,
    private val subtitle: String,
    private val onRetry: RetryAction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming change flags are ignored; the restart reuses the flags captured at the original
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Keep the low bit so the change flags are forced on the restarted call.
        val forwarded = updateChangedFlags(flags or 1)

        // All four arguments are the ones stored from the last call, so the restarted composition
        // repeats it unchanged.
        TrophyContent(record, title, subtitle, onRetry, composer, forwarded)
    }
}
