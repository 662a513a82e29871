/*
 * Chooses how one bottom-bar tab is drawn by matching its TabDefinition subtype: the profile tab,
 * the shop and playground tabs as Lottie-backed combined items, and a plain button for every other
 * tab. All branches share one click handler built from the selection flag and the two selection
 * callbacks. Double clicks on the shop and playground tabs report EducationChange.PLAY_MOVE
 * through onNavigate.
 */
package app.home.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import education3.EducationChange
import app.pendingresult.FeedState
import resources.R
import tabs.model.TabDefinition

/**
 * Content of one item in BottomBarItemsContent.
 */
class BottomBarContent(
    private val item: TabDefinition,
    private val state: BottomBarState,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onNavigate: (EducationChange) -> Unit,
    private val onLongPress: () -> Unit,
    private val onSelect: (TabDefinition) -> Unit,
    private val onDeselect: (TabDefinition) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val onClick = ItemClickLambda(selected, onSelect, item, onDeselect)
        when (item) {
            is TabDefinition.MeTab -> {
                // The profile tab is drawn with the photo held in BottomBarState.
                combinedButton(
                    item,
                    state.profilePhoto,
                    selected,
                    onClick,
                )
            }

            is TabDefinition.ShopTab -> {
                // Long press does nothing here, and the double-click lambda is remembered keyed on
                // onNavigate, so the same instance is reused until that callback changes.
                CombinedNavigationItem(
                    item = item,
                    itemIndex = R.raw.shop_bottom_nav_lottie,
                    shouldPlayAnimation = state.playShopAnimation,
                    lottieAnimationIterations = state.lottieAnimationIterations,
                    isSelected = selected,
                    modifier = modifier,
                    onClick = onClick,
                    onLongPress = EmptyActionLambda,
                    onDoubleClick = remember(onNavigate) { { onNavigate(EducationChange.PLAY_MOVE) } },
                )
            }

            is TabDefinition.PlaygroundTab -> {
                // Remembered without a key, so it starts as a playground tab with FeedState.Hidden
                // and keeps whatever SelectMoveLambda stores into it across recompositions; the
                // incoming item is only drawn after a double click copies it in.
                val selectedState = remember { mutableStateOf(TabDefinition.PlaygroundTab(FeedState.Hidden)) }
                CombinedNavigationItem(
                    item = selectedState.value,
                    itemIndex = R.raw.ic_playground_tab_animation,
                    shouldPlayAnimation = state.playPlaygroundAnimation,
                    lottieAnimationIterations = 1,
                    isSelected = selected,
                    modifier = modifier,
                    onClick = onClick,
                    onLongPress = onLongPress,
                    onDoubleClick = SelectMoveLambda(onNavigate, item, selectedState),
                )
            }

            else -> {
                navigationButton(
                    item,
                    selected,
                    onClick,
                )
            }
        }
    }
}
