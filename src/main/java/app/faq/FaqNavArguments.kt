package app.faq

import navargs.NavArgFactory
import navargs.NavArgType

/**
 * Arguments used by the routes of the FAQ navigation graph.
 */
internal object FaqNavArguments {
  /**
   * All three ids use the same id type, so one argument cannot be passed where another is expected
   * only by name.
   */
  val categoryIdArg = NavArgFactory.navArgument("categoryId") {
    type(NavArgType.idType)
  }
  val sectionIdArg = NavArgFactory.navArgument("sectionId") {
    type(NavArgType.idType)
  }
  val articleIdArg = NavArgFactory.navArgument("articleId") {
    type(NavArgType.idType)
  }
}
