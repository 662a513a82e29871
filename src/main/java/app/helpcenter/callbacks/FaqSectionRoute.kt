/*
 * Shows the FAQ main screen for a navigation destination and picks the starting list level from
 * the back-stack entry's categoryId and sectionId arguments. The captured callbacks go to
 * FaqMainScreen unchanged, so the only thing this route decides is the ListRoute.
 */
package app.helpcenter.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.route.FaqDestination.ListRoute
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import faq.ui.FaqMainScreen

class FaqSectionRoute(
    private val entryPoint: FAQEntryPoint,
    private val onBack: () -> Unit,
    private val onSearch: OpenHelpCenterAction,
    private val onArticleSelected: (ListRoute) -> Unit,
    private val onSectionIdSelected: (Long) -> Unit
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val arguments = navBackStackEntry.arguments
        // Bundle.getLong returns -1 when the key is missing, and the elvis operator covers a null
        // arguments bundle, so -1 means no category was given.
        val categoryId = arguments?.getLong("categoryId", -1L) ?: -1L
        val sectionId = navBackStackEntry.arguments?.getLong("sectionId", -1L) ?: -1L

        // The category check comes first. categoryId 5 with no sectionId gives SectionsRoute(5),
        // and categoryId 5 with sectionId 9 gives ArticlesRoute(5, 9). Any negative categoryId
        // gives CategoriesRoute, even when a sectionId is present.
        val sectionsRoute = when {
            categoryId < 0L -> ListRoute.CategoriesRoute
            sectionId < 0L -> ListRoute.SectionsRoute(categoryId)
            else -> ListRoute.ArticlesRoute(categoryId, sectionId)
        }

        FaqMainScreen(
            entryPoint,
            sectionsRoute,
            onBack,
            onSearch,
            onArticleSelected,
            onSectionIdSelected,
            null,
            composer,
            64
        )
    }
}
