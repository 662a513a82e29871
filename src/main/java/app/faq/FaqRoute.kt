package app.faq

import app.navigation.route.NavRoute
import app.navigation5.Route
import androidx.navigation.NavArgument

/**
 * The routes of the FAQ navigation graph and the arguments that go along with them.
 */
sealed class FaqRoute<R : FaqRoute<R>>(route: String, arguments: List<NavArgument>) :
  NavRoute<R>(route, arguments) {

  /**
   * Names the whole FAQ graph, so it takes no arguments.
   */
  data object Graph : FaqRoute<Graph>("faqNavGraph", emptyList())

  data class FAQList(val faqBaseRoute: String, override val faqArguments: List<NavArgument>) :
    FaqRoute<FAQList>(faqBaseRoute, faqArguments) {
    /**
     * Appends only the arguments each list level needs: categories none, sections a category id,
     * articles a category then a section id.
     */
    fun buildRoute(newListType: Route.ListRoute): String {
      return when (newListType) {
        is Route.ListRoute.CategoriesRoute -> Builder(
          baseRoute = this,
          faqBaseRoute = route
        ).build()

        is Route.ListRoute.SectionsRoute -> Builder(
          baseRoute = this,
          faqBaseRoute = route
        ).withArgument(
          navArg = FaqNavArguments.categoryIdArg,
          argValue = newListType.selectedCategoryId
        ).build()

        is Route.ListRoute.ArticlesRoute -> Builder(
          baseRoute = this,
          faqBaseRoute = route
        )
          .withArgument(
            navArg = FaqNavArguments.categoryIdArg,
            argValue = newListType.selectedCategoryId
          )
          .withArgument(
            navArg = FaqNavArguments.sectionIdArg,
            argValue = newListType.selectedSectionId
          )
          .build()
      }
    }
  }

  data object ViewArticle :
    FaqRoute<ViewArticle>("viewArticle", listOf(FaqNavArguments.articleIdArg))

  companion object {
    /**
     * The three list screens share one class and differ only in base route and argument list.
     */
    val landingRoute = FAQList("faq_landing", emptyList())
    val sectionsRoute = FAQList(
      "faq_sections",
      listOf(FaqNavArguments.categoryIdArg)
    )
    /**
     * Argument order matches the order buildRoute appends them: category first, then section.
     */
    val articlesRoute = FAQList(
      "faq_articles",
      listOf(
        FaqNavArguments.categoryIdArg,
        FaqNavArguments.sectionIdArg
      )
    )
  }
}
