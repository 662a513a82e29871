package app.onboarding

import androidx.compose.runtime.saveable.SaverScope

// Saves the two mutable flags of the holder, in the order the restorer reads them back
class StateSaver : (SaverScope, OnboardingAboutStateHolder) -> List<Boolean> {
    /**
     * Order matters: index 0 is hasRequestedGenderSelection and index 1 is requestBirthdayFocus,
     * as read in NavHostLambda.
     */
    override fun invoke(saverScope: SaverScope, value: OnboardingAboutStateHolder): List<Boolean> = listOf(
        value.hasRequestedGenderSelection,
        value.requestBirthdayFocus,
    )

    companion object {
        // Stateless, so one shared instance serves every save.
        val instance = StateSaver()
    }
}
