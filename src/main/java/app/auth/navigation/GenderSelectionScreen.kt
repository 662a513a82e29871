package app.auth.navigation

import com.eldatra.user.data.api.models.User
import onboarding2.OnboardingAboutViewModel
import profileresources.R
import selectionsheet.SelectionSheets
import uistrings.StringResources
import kotlin.collections.toList

/**
 * Composable body for the gender selection sheet, which reads and writes the view model owned by
 * the enclosing destination.
 */
class GenderSelectionScreen(
    @JvmField val navController: androidx.navigation.NavHostController,
) : kotlin.jvm.internal.s_2<Unit>(4), kotlin.jvm.functions.Function4<androidx.compose.foundation.layout.ColumnScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {
    override fun j(
        scope: androidx.compose.foundation.layout.ColumnScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.w(-1410840534)
        // The view model is shared with the parent graph, so it is resolved from the parent's back stack entry.
        val parentDestination = backStackEntry.b.b!!
        val parentId = parentDestination.q
        composer.w(1157296644)
        val entryChanged = composer.L(backStackEntry)
        var remembered = composer.x()
        // The parent entry is looked up again only when the back stack entry changes or nothing
        // has been remembered yet.
        if (entryChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
            remembered = navController.g(parentId)
            composer.q(remembered)
        }
        composer.K()
        val parentEntry = remembered as androidx.navigation.NavBackStackEntry
        composer.w(1890788296)
        val resolutionScope = i7.a_2.a(parentEntry, composer)
        composer.w(1729797275)
        val extras = if (parentEntry is androidx.lifecycle.z_2) parentEntry.getDefaultViewModelCreationExtras() else o7.a_2.a_3.b
        // Because the owner is the parent entry, sibling destinations in the same graph get the
        // same view model instance.
        val resolved = p7.b_2.a(OnboardingAboutViewModel::class.java, parentEntry, null, resolutionScope, extras, composer)
        androidx.appcompat.widget.u_2.c(composer)
        val viewModel = resolved as OnboardingAboutViewModel
        // Observes the selected gender as state, so the sheet recomposes with the current
        // selection when it changes.
        val selectedGender = m7.b_2.c(viewModel.selectedGender, null, composer, 8, 7)
        SelectionSheets.SelectionSheet(
            StringResources.getString(R.string.pc_choose_field_gender, 0, composer), null, toList(User.Gender.values()),
            null, null, selectedGender.value as User.Gender?, null,
            OnGenderSelectedReference(1, viewModel, OnboardingAboutViewModel::class.java, "onGenderSelected", "onGenderSelected(Lcom/eldatra/user/data/api/models/User\u0024Gender;)V", 0),
            GenderSheetNavigateUp(0, navController, androidx.navigation.NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 0),
            GenderToStringReference(1, viewModel, OnboardingAboutViewModel::class.java, "genderToString", "genderToString(Lcom/eldatra/user/data/api/models/User\u0024Gender;)Ljava/lang/String;", 0),
            composer, 512, 90,
        )
    }
}
