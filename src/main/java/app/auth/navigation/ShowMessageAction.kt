package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * Shows the text in the auth graph's message sheet (AuthRoute.CustomError, the sheet that shows its
 * message argument).
 */
class ShowMessageAction(val navigator: NavHostController) : (String) -> Unit {
  override fun invoke(message: String) {
    navigator.navigate(AuthRoute.CustomError.withMessage(message))
  }
}
