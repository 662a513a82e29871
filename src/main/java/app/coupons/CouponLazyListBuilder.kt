/*
 * Builds the coupon search screen's lazy list from the view model's state in a fixed order. First
 * comes an optional padded item, then a search bar bound to searchText, then one block chosen by
 * the current search-result state. Two fade-controlled section items follow, and the list ends
 * with either a footer or the generated coupon rows. The sections added through
 * animatedVisibilityItem receive searchText.value.isBlank(), so they show only while the query is
 * blank. Each call re-reads searchResults and generatedCoupons, so the list reflects their values
 * at that moment.
 */
package app.coupons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ralranor.search.ListItem
import app.ralranor.state.ComposeGameViewModel
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import g3.d4_2
import kotlin.jvm.internal.Lambda

class CouponLazyListBuilder(
    private val state: ComposeGameViewModel,
    private val searchText: MutableState<String>,
    private val onTextChange: (String) -> Unit,
    private val count: Int,
    private val scope: d4_2,
    private val onSearch: (String) -> Unit,
    private val onCouponClick: (RalraNorGeneratedCoupon) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The padded leading item is added only when the view model sets showPaddedItem; otherwise
        // the search bar is the first entry.
        if (state.showPaddedItem) {
            lazyListScope.item(
                key = null,
                content = ComposeLambdas.paddedItemLambda
            )
        }

        lazyListScope.item(
            key = null,
            content = composableLambdaInstance(
                232903141,
                true,
                SearchBarItem(searchText, onTextChange, count)
            )
        )

        val listItem = state.searchResults
        // Each search state adds exactly one item or block here, and a state that matches none of
        // the four listed kinds adds nothing.
        when (listItem) {
            is ListItem.Loading -> {
                lazyListScope.item(
                    key = null,
                    content = ComposeLambdas.dividerItemLambda
                )
            }
            is ListItem.Empty -> {
                lazyListScope.item(
                    key = null,
                    content = ComposeLambdas.emptyStateLambda
                )
            }
            is ListItem.Results -> {
                val coupons = listItem.results
                // One row per result. DispatchLambda case 0 serves as the contentType and returns
                // null for every index. CouponListItem receives coupons both as its item list and
                // as couponList.
                lazyListScope.items(
                    count = coupons.size,
                    key = null,
                    contentType = DispatchLambda(coupons, 0),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        CouponListItem(coupons, scope, onSearch, count, coupons)
                    )
                )
            }
            is ListItem.Error -> {
                lazyListScope.item(
                    key = null,
                    content = ComposeLambdas.errorItemLambda
                )
            }
            else -> {}
        }

        CouponSearchScreens.animatedVisibilityItem(
            lazyListScope,
            searchText.value.isBlank(),
            ComposeLambdas.searchResultsLambda
        )

        CouponSearchScreens.animatedVisibilityItem(
            lazyListScope,
            searchText.value.isBlank(),
            ComposeLambdas.loadingItemLambda
        )

        val couponList = state.generatedCoupons
        if (couponList.isEmpty()) {
            CouponSearchScreens.animatedVisibilityItem(
                lazyListScope,
                searchText.value.isBlank(),
                ComposeLambdas.footerItemLambda
            )
        } else {
            // hasSearchText holds isBlank(), so every coupon row is visible only while the query
            // is blank. For example, with three coupons and the query "a", all three rows fade
            // out.
            val hasSearchText = searchText.value.isBlank()
            val content = composableLambdaInstance(
                6341730,
                true,
                CouponItemContent(scope, onCouponClick, count)
            )
            lazyListScope.items(
                count = couponList.size,
                key = null,
                itemContent = composableLambdaInstance(
                    -1550358125,
                    true,
                    AnimatedItemsContent(
                        animate = hasSearchText,
                        content = content,
                        items = couponList
                    )
                )
            )
        }
    }
}
