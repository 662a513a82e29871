package app.address.form

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Wraps pager page content so that it is invoked within the pager scope.
 * 
 * @param content The content lambda that receives both pager scope and page index
 */
public fun PagerItemContent(
    content: @Composable (PagerScope.(page: Int) -> Unit)
): @Composable (PagerScope.(page: Int) -> Unit) = { page ->
    content(page)
}
