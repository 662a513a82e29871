/*
 * Renders one destination's content chosen by kind, with owner as the value that kind needs. Kinds
 * 0 and 2 show the same info sheet, 1 shows the onboarding intro, and any other kind shows a
 * merchant sheet. owner is cast per kind, so a mismatched owner throws ClassCastException when
 * that branch runs.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.onboarding.views.fragments.OnboardingContinueAction
import merchantnav.MerchantNavigateUp
import merchantsheet.MerchantSheets
import onboardingintro.OnboardingIntroScreens
import sheettype.SheetType
import sheetui.InfoSheets

class DestinationContentFactory(
    owner: Any?,
    kind: Int,
) : kotlin.jvm.internal.s_2<Unit>(4), kotlin.jvm.functions.Function4<Any?, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val owner: Any? = owner

    override fun j(
        scope: Any?,
        entry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val sheetType = SheetType.INFO
                // owner serves as both callbacks the info sheet takes, so either one runs the same
                // action.
                val dismiss = owner as Function0<Unit>
                InfoSheets.InfoSheet(null, sheetType, dismiss, dismiss, composer, 0, 1)
            }
            1 -> {
                OnboardingIntroScreens.OnboardingIntroScreen(owner as OnboardingContinueAction, composer, 0)
            }
            2 -> {
                val sheetType = SheetType.INFO
                val dismiss = owner as Function0<Unit>
                InfoSheets.InfoSheet(null, sheetType, dismiss, dismiss, composer, 0, 1)
            }
            else -> {
                // If the entry has no arguments bundle, merchant_id is passed as null; the sheet's
                // navigate-up callback wraps owner as a NavHostController.
                val arguments = entry.a()
                MerchantSheets.MerchantSheet(
                    arguments?.getString("merchant_id"), null,
                    MerchantNavigateUp(0, owner as androidx.navigation.NavHostController, androidx.navigation.NavHostController::class.java, "navigateUp", "navigateUp()Z", 8), composer, 0,
                )
            }
        }
    }
}
