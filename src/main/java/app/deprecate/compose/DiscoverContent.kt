/*
 * Builds one ComposableLambda wrapper per rendering object in this package with
 * composableLambdaInstance, passing an integer key, tracking turned off, and the object to run.
 * The objects reach each other through these fields: HeaderLambda, TopBarLambda, TitleItemLambda,
 * ItemContentLambda and ItemsListLambda each hand one of them on as child content.
 */
package app.deprecate.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances shared by the discover screen.
internal object DiscoverContent {
    /**
     * Field order is free here, because the wrapped objects read DiscoverContent fields only
     * inside invoke and not when they are constructed, so no field is read before it is set.
     */
    val deprecatedTitleContent: ComposableLambda = composableLambdaInstance(713790841, false, DeprecatedTitleLambda)
    val topBarContent: ComposableLambda = composableLambdaInstance(998473402, false, TopBarLambda)
    val deprecatedBodyContent: ComposableLambda = composableLambdaInstance(-174246696, false, DeprecatedBodyLambda)
    val headerContent: ComposableLambda = composableLambdaInstance(110435865, false, HeaderLambda)
    val discoverTitleContent: ComposableLambda = composableLambdaInstance(108215407, false, DiscoverTitleLambda)
    val titleItemContent: ComposableLambda = composableLambdaInstance(-1531475387, false, TitleItemLambda)
    val placeholderItemContent: ComposableLambda = composableLambdaInstance(1961213742, false, PlaceholderItemLambda)
    val discoverItemContent: ComposableLambda = composableLambdaInstance(1616297997, false, DiscoverItemLambda)
    val emptyItemContent: ComposableLambda = composableLambdaInstance(1601759782, false, EmptyItemLambda)
    val itemContent: ComposableLambda = composableLambdaInstance(1271382252, false, ItemContentLambda)
    val placeholderContent: ComposableLambda = composableLambdaInstance(926466507, false, PlaceholderLambda)
    val quickActionContent: ComposableLambda = composableLambdaInstance(-600695522, false, QuickActionLambda)
    val itemsListContent: ComposableLambda = composableLambdaInstance(111445468, false, ItemsListLambda)
}
