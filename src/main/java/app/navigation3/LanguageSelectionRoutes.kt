package app.navigation3

/** The language selection fragment's nav host routes: its one screen. */
sealed class LanguageSelectionRoutes(private val route: String) {
  fun route(): String = route

  /**
   * The string must match the route this screen is registered under in the nav host.
   */
  data object LanguageSelectionScreen : LanguageSelectionRoutes("language_selection_screen")
}
