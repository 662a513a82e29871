/*
 * Defines the FAQ graph's routes as NavRoute subclasses, each carrying its route string and typed
 * arguments. The companion creates FAQList instances for the landing, sections and articles
 * screens. Each one turns a Route.ListRoute into a concrete route string through Builder, adding
 * category and section ids as the list depth requires.
 */
package app.faq

import app.navigation.route.NavRoute
import app.navigation5.Route
import androidx.navigation.NamedNavArgument

/**
 * The routes of the FAQ navigation graph and the arguments that go along with them.
 */
sealed class FaqRoute(route: String, arguments: List<NamedNavArgument>) :
  NavRoute(route, arguments) {

  data object Graph : FaqRoute("faqNavGraph", emptyList())

  data class FAQList(val faqBaseRoute: String, val faqArguments: List<NamedNavArgument>) :
    FaqRoute(faqBaseRoute, faqArguments) {
    /**
     * The ids come from the list type: Categories adds none, Sections adds categoryId, and
     * Articles adds categoryId then sectionId. The base string is always this instance's own
     * route, not one chosen by the list type.
     */
    fun buildRoute(newListType: Route.ListRoute): String {
      return when (newListType) {
        is Route.ListRoute.Categories -> Builder(
          route = this,
          output = route
        ).build()

        is Route.ListRoute.Sections -> Builder(
          route = this,
          output = route
        ).withArgument(
          argument = FaqNavArguments.categoryIdArg,
          t = newListType.selectedCategoryId
        ).build()

        is Route.ListRoute.Articles -> Builder(
          route = this,
          output = route
        )
          .withArgument(
            argument = FaqNavArguments.categoryIdArg,
            t = newListType.selectedCategoryId
          )
          .withArgument(
            argument = FaqNavArguments.sectionIdArg,
            t = newListType.selectedSectionId
          )
          .build()
      }
    }
  }

  data object ViewArticle :
    FaqRoute("viewArticle", listOf(FaqNavArguments.articleIdArg))

  companion object {
    val landingRoute = FAQList("faq_landing", emptyList())
    val sectionsRoute = FAQList(
      "faq_sections",
      listOf(FaqNavArguments.categoryIdArg)
    )
    val articlesRoute = FAQList(
      "faq_articles",
      listOf(
        FaqNavArguments.categoryIdArg,
        FaqNavArguments.sectionIdArg
      )
    )
  }
}
