/*
 * Holds every argument of DemographicsContent so the call can be repeated with the same values.
 * When invoked, it forwards each field to the parameter of the same name and adds the Composer it
 * is given.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.corrections.state.ProfileCompletionUiState
import app.profile.NavigateToGenderSelection
import app.profile.NavigateToRegionSelection
import club.valnonix.ui.ActionDispatcher
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventAdapter
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardsDetailActionRouter
import corrections.ui.ConfirmReference
import corrections.ui.FormatInputReference
import corrections.ui.NormalizeInputReference
import corrections.ui.OnDismissReference
import corrections.ui.ResolveInputReference
import corrections.ui.SanitizeInputReference
import corrections.ui.SelectBirthdayReference
import corrections.ui.SelectGenderReference
import kotlin.jvm.internal.Lambda

/**
 * Two flag words are stored, to match the two int arguments DemographicsContent takes after the
 * Composer.
 */
class DemographicsScreenLambda(
    val screenState: ProfileCompletionUiState,
    val onBack: NavigateToGenderSelection,
    val onNext: NavigateToRegionSelection,
    val onFieldChange: SelectGenderReference,
    val onSkip: () -> Unit,
    val validateFirstName: OnDismissReference,
    val validateLastName: SelectBirthdayReference,
    val formatInput: FormatInputReference,
    val normalizeInput: NormalizeInputReference,
    val sanitizeInput: SanitizeInputReference,
    val detailActionRouter: RewardsDetailActionRouter,
    val eventAdapter: RewardsEventAdapter,
    val resolveInput: ResolveInputReference,
    val onSave: ActionDispatcher,
    val onConfirm: ConfirmReference,
    val changedBits: Int,
    val changedBits2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; the flags passed on are rebuilt from the stored
     * fields on each call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first word gets its lowest bit forced on with or 1, while changedBits2 goes to
        // spreadBits unchanged. For example, a first word of 4 becomes 5 before spreading, but a
        // second word of 4 stays 4.
        DemographicsContent(
            screenState = screenState,
            onBack = onBack,
            onNext = onNext,
            onFieldChange = onFieldChange,
            onSkip = onSkip,
            validateFirstName = validateFirstName,
            validateLastName = validateLastName,
            formatInput = formatInput,
            normalizeInput = normalizeInput,
            sanitizeInput = sanitizeInput,
            detailActionRouter = detailActionRouter,
            eventAdapter = eventAdapter,
            resolveInput = resolveInput,
            onSave = onSave,
            onConfirm = onConfirm,
            composer,
            StackTraceDeduper.spreadBits(changedBits or 1),
            StackTraceDeduper.spreadBits(changedBits2),
        )
    }
}
