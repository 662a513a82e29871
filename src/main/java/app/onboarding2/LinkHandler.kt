/*
 * Sends one untyped callback to one of five behaviours by index. Both the stored target and the
 * argument are cast to the types that branch expects.
 */
package app.onboarding2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import commonui.R
import app.ui.util.NavigationHelper
import oss.libraries.License
import navigationdefaults.DeeplinkNavOptions
import onboarding2.OnboardingBackupLoginViewModel
import onboardingstate.LoginFocus

/**
 * Depending on [index]: marks the login field as focused, opens a deeplink, opens a license
 * page in the browser, shows "+" on text overflow, or forwards a placeholder.
 */
class LinkHandler(
    val target: Any?,
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val change = p1 as t3.j0_2
                (target as OnboardingBackupLoginViewModel).focusedField.value = LoginFocus.Field.Selected
                // The input change comes back unchanged so the caller can keep using it, while
                // every other branch returns Unit.
                return change
            }
            1 -> {
                val uri = Uri.parse(p1 as String)
                val options = ea.q0_2.a(DeeplinkNavOptions)
                NavigationHelper.navigateToDeeplink(target as ea.p_2, uri, options)
            }
            2 -> {
                val license = p1 as License
                val context = target as Context
                // Opening the URL fails when no app can handle ACTION_VIEW, so the exception is
                // caught and a short toast is shown instead of crashing.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(license.url)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.go_to_browser_failure, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Sets the state to "+" only when the argument's check returns true; otherwise the
            // state keeps its current value.
            3 ->
                if ((p1 as n3.e0_2).f()) {
                    (target as MutableState<String>).value = "+"
                }
            else -> (target as (String) -> Unit).invoke(p1 as String)
        }
        // All branches except 0 end here and return Unit.
        return Unit
    }
}
