/*
 * Sealed hierarchy of navigation destinations, each giving a fixed routeName, with the three list
 * screens grouped under ListRoute. Query and Categories also expose that name as a compile-time
 * constant.
 */
package app.navigation5

/**
 * Navigation destinations, each identified by its route name.
 */
sealed interface Route {
    val routeName: String

    data object Query : Route {
        const val ROUTE = "query"
        override val routeName: String = ROUTE
    }

    /**
     * The selected ID may be null and never changes routeName, which is always article.
     */
    data class Article(val selectedArticleId: Long?) : Route {
        override val routeName: String = "article"
    }

    sealed interface ListRoute : Route {
        data object Categories : ListRoute {
            const val ROUTE = "categoryList"
            override val routeName: String = ROUTE
        }

        data class Sections(val selectedCategoryId: Long?) : ListRoute {
            override val routeName: String = "sectionList"
        }

        data class Articles(
            val selectedCategoryId: Long?,
            val selectedSectionId: Long?,
        ) : ListRoute {
            override val routeName: String = "articleList"
        }
    }
}
