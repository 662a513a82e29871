package app.profile.completion

import clubs.signup.ClubsSignupViewModel
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda

// Stores a preference toggle in the view model's state. (R8 had merged in a composable label lambda,
// id 0, that no caller builds; it was dropped.)
class PreferenceSaveLambda(
    val target: Any,
    val id: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * The two arguments are untyped because R8 merged two shapes into this class; the remaining one
     * receives (String, Boolean).
     */
    override fun invoke(first: Any?, second: Any?) {
        // update replaces the map atomically, so concurrent toggles are not lost. A repeated
        // key overwrites its earlier value.
        val key = first as String
        val checked = second as Boolean
        (target as ClubsSignupViewModel).clubsSignupPromptStateManager.promptStates.update { it + (key to checked) }
    }
}
