/*
 * Navigation requests for the FAQ flow: open an article, or show a list.
 */
package app.faq

import app.navigation5.Route

sealed interface FaqNavigation {
  data class ViewArticle(val newDataType: Route.Article) : FaqNavigation
  data class List(val nextDataType: Route.ListRoute) : FaqNavigation
}
