package app.helpcenter.callbacks

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.navigation.route.NavRoute
import app.support.category.SupportCategory
import app.support.category.SupportTicketField
import app.support2.SupportTicketRequest
import app.helpcenter4.ContactSupportView
import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint
import faq.ui.CategoryScreen
import faq.ui.CategorySelectionScreen
import nav.args.GuideSection
import nav.args.NavArguments
import text.format.underscoreToTitle
import zendesk.support.CustomField

/**
 * The contact support (ticket) sub-graph (SupportNavGraphContent nests it under GuideSection.GraphSection, started at the
 * category list): the category list, the selected category (its web page, its unseen receipts for missing points, or on
 * to the ticket, which replaces the selected category page) and the ticket hand-off to Zendesk. Categories, tickets and the back actions navigate with
 * [navController], the host of this graph; the receipt pages open with the callbacks (the main graph's).
 *
 * Written (exists nowhere; from the routes and the screens' parameters).
 */
class ColorValue(
    private val navigateUp: () -> Unit,
    private val onNavigateToReceiptDetails: (String) -> Unit,
    private val onNavigateToReceiptEdit: (String) -> Unit,
    private val navController: NavHostController,
    private val entryPoint: SupportTicketEntryPoint,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The category list gets the graph's (nullable) category id: a category handed in opens at once.
        val list = GuideSection.CategoryListSection.instance
        // A null category id shows the plain list; only a supplied id opens a category at once.
        builder.composable(route = list.toRouteString(), arguments = list.arguments) { entry ->
            CategorySelectionScreen(
                onCategorySelected = { categoryId ->
                    val selected = GuideSection.CategorySelectedSection.instance
                    val route = NavRoute.Builder(selected, selected.toRouteString())
                        .withArgument(NavArguments.categoryIdArgument, categoryId).build()
                    navController.navigate(route = route, navOptions = slideRightOptions)
                },
                onBackPressed = navigateUp,
                categoryId = entry.arguments?.getString(NavArguments.nullableCategoryIdArgument.name),
            )
        }
        val selected = GuideSection.CategorySelectedSection.instance
        builder.composable(route = selected.toRouteString(), arguments = selected.arguments) { entry ->
            CategoryScreen(
                categoryId = entry.arguments?.getString(NavArguments.categoryIdArgument.name).orEmpty(),
                onNavigateToReceiptDetails = onNavigateToReceiptDetails,
                onNavigateToReceiptEdit = onNavigateToReceiptEdit,
                onNavigateToTicketLogging = { event ->
                    val ticket = GuideSection.LogTicketSection.instance
                    val route = NavRoute.Builder(ticket, ticket.toRouteString())
                        .withArgument(NavArguments.categoryTagArgument, event.tag).build()
                    // The selected category page only decides where the category goes (a spinner meanwhile), so the
                    // ticket replaces it: back from the ticket returns to the category list.
                    val options = NavOptions.Builder()
                        .setEnterAnim(slideRightOptions.enterAnim)
                        .setExitAnim(slideRightOptions.exitAnim)
                        .setPopEnterAnim(slideRightOptions.popEnterAnim)
                        .setPopExitAnim(slideRightOptions.popExitAnim)
                        .setPopUpTo(selected.toRouteString(), inclusive = true)
                        .build()
                    navController.navigate(route = route, navOptions = options)
                },
                onBackPressed = navigateUp,
            )
        }
        // The ticket: a contact us ticket of the category's tag; a data item's custom field, when the route has one,
        // carries the item's id.
        val ticket = GuideSection.LogTicketSection.instance
        builder.composable(route = ticket.toRouteString(), arguments = ticket.arguments) { entry ->
            val arguments = entry.arguments
            val tag = arguments?.getString(NavArguments.categoryTagArgument.name).orEmpty()
            // toLongOrNull: a non-numeric custom field id drops the field instead of throwing.
            val customFieldId = arguments?.getString(NavArguments.customFieldIdArgument.name)?.toLongOrNull()
            val dataItemId = arguments?.getString(NavArguments.dataItemIdArgument.name)
            // Both values are required. A field id without an item id, or the reverse, yields no
            // custom fields.
            val dataItemFields = if (customFieldId != null && dataItemId != null) {
                listOf(CustomField(customFieldId, dataItemId))
            } else {
                emptyList()
            }
            ContactSupportView(
                supportTicketRequest = SupportTicketRequest(
                    SupportCategory.ContactUsCategory(tag.underscoreToTitle(), tag, entryPoint, dataItemFields),
                ),
                onBackPressed = navigateUp,
            )
        }
    }
}
