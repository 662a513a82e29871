package app.profile.completion

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.analytics3.ProfileCompletionItemState
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda

// Selector 0 shows the item's label on one line; otherwise it stores a
// preference toggle in the view model's state.
class PreferenceSaveLambda(
    val target: Any,
    val id: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * The two arguments are untyped because one class serves two shapes. Id 0 receives (Composer,
     * Int) and any other id receives (String, Boolean).
     */
    override fun invoke(first: Any?, second: Any?) {
        if (id == 0) {
            val composer = first as Composer
            val changed = second as Int
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Long labels are cut to one line with an ellipsis.
                Text(
                    text = stringResource(
                        id = (target as ProfileCompletionItemState).label.id(),
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            // update replaces the map atomically, so concurrent toggles are not lost. A repeated
            // key overwrites its earlier value.
            val key = first as String
            val checked = second as Boolean
            (target as ClubsSignupViewModel).preferences.state.update { it + (key to checked) }
        }
    }
}
