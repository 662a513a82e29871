package app.faq

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Arguments used by the routes of the FAQ navigation graph.
 */
internal object FaqNavArguments {
  /**
   * All three ids use the same id type, so one argument cannot be passed where another is expected
   * only by name.
   */
  val categoryIdArg = navArgument("categoryId") {
    type = NavType.LongType
  }
  val sectionIdArg = navArgument("sectionId") {
    type = NavType.LongType
  }
  val articleIdArg = navArgument("articleId") {
    type = NavType.LongType
  }
}
