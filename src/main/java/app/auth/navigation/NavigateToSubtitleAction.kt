package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * Shows the text in the auth graph's message sheet (AuthRoute.CustomError), as ShowMessageAction
 * does; with no text the sheet shows its generic error text.
 */
class NavigateToSubtitleAction(val navigator: NavHostController) : (String?) -> Unit {
  override fun invoke(subtitle: String?) {
    navigator.navigate(AuthRoute.CustomError.withMessage(subtitle))
  }
}
