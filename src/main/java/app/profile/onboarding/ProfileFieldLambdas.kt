/*
 * Holds composable lambdas that draw the localized birthday hint and the gender label, so each
 * slot reuses one instance.
 */
package app.profile.onboarding

import androidx.compose.runtime.Composable
import app.designsystem.text.AppText
import app.locale.localeString
import app.resources4.StringIds

object ProfileFieldLambdas {
  val birthdayHint: @Composable () -> Unit = {
    AppText(
      text = localeString(StringIds.enter_birthday_MDY_hint)
    )
  }

  val genderLabel: @Composable () -> Unit = {
    AppText(
      text = localeString(StringIds.lbl_gender_caps)
    )
  }
}
