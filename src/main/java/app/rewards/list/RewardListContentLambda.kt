package app.rewards.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.resources4.StringIds
import app.rewardlist.RewardListPageState
import app.searchbar.SearchBar
import app.ui.components.FillWidthBox
import app.ui.states.ComposeLoadingIndicator
import app.ui.testing.TestTags
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold body: a column holding the search bar, then a body that depends on the page state.
 */
class RewardListContentLambda(
    private val focusTarget: FocusRequester,
    private val searchFilter: String,
    private val onSearch: ActivityModule,
    private val keyboardController: SoftwareKeyboardController?,
    private val changedBits: Int,
    private val state: RewardListPageState,
    private val onRewardClicked: ICodecCallbacks,
    private val onDenominationClicked: BrandDetailFetchBlock,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 14 hold innerPadding's change state; 4 means changed, 2 means unchanged, when the
        // caller passed it as unknown.
        if ((changed and 14) == 0) {
            dirty = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // Content is skipped only when the padding is known unchanged and skipping is allowed.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(innerPadding)

            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(modifier)
            // The column node can only be created under a UI-node applier; any other applier is
            // rejected here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            (skippableContent as ComposableLambda).invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val horizontalPadding = 16.dp
            val bottomPadding = 8.dp
            // The search bar is inset 16dp on both sides with 8dp below; the list padding reuses
            // these same values.
            val searchBarPadding = Modifier.padding(horizontal = horizontalPadding)
                .padding(bottom = bottomPadding)
            val searchBarModifier = TestTags.testTag(
                searchBarPadding.focusRequester(this.focusTarget),
                "reward_list_search_bar",
                false
            )
            val hint = StringResources.stringResource(StringIds.reward_search_hint, 0, composer)
            composer.startReplaceableGroup(511388516)
            // The search action is rebuilt when the focus target or keyboard controller instance
            // changes; otherwise the remembered lambda is reused.
            val searchActionInvalid = composer.changed(this.focusTarget) or composer.changed(this.keyboardController)
            var onSearchAction = composer.rememberedValue()
            if (searchActionInvalid || onSearchAction === Composer.Empty) {
                onSearchAction = FocusSearchBarLambda(
                    0,
                    this.focusTarget, this.keyboardController
                )
                composer.updateRememberedValue(onSearchAction)
            }
            composer.endReplaceableGroup()
            SearchBar(
                this.searchFilter,
                searchBarModifier,
                hint,
                false,
                null,
                this.onSearch,
                onSearchAction as KeyboardActionScope.() -> Unit,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                this.changedBits shr 3 and 14 or (this.changedBits shl 9 and 458752),
                0,
                16280
            )
            val currentState = this.state
            // Each branch has its own group key, so switching between states replaces that subtree
            // instead of reusing slots.
            if (currentState is RewardListPageState.Loading) {
                composer.startReplaceableGroup(-1141594861)
                FillWidthBox(null, composer, 0, 1)
                composer.endReplaceableGroup()
            } else if (currentState is RewardListPageState.Error) {
                composer.startReplaceableGroup(-1141594924)
                ComposeLoadingIndicator(null, null, composer, 0, 3)
                composer.endReplaceableGroup()
            } else if (currentState is RewardListPageState.Success) {
                composer.startReplaceableGroup(-1141594786)
                // An empty Success list shows the same indicator as the Error state.
                if (currentState.rewards.isEmpty()) {
                    composer.startReplaceableGroup(-1141594735)
                    ComposeLoadingIndicator(null, null, composer, 0, 3)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1141594665)
                    val showKeyboard = currentState.showKeyboard
                    composer.startReplaceableGroup(511388516)
                    // The keyboard effect is remembered per state and focus target; LaunchedEffect
                    // restarts only when showKeyboard changes.
                    val effectInvalid = composer.changed(currentState) or composer.changed(this.focusTarget)
                    var keyboardEffect = composer.rememberedValue()
                    if (effectInvalid || keyboardEffect === Composer.Empty) {
                        keyboardEffect = LambdaObserver(currentState, this.focusTarget, null)
                        composer.updateRememberedValue(keyboardEffect)
                    }
                    composer.endReplaceableGroup()
                    LaunchedEffect(showKeyboard, keyboardEffect as suspend CoroutineScope.() -> Unit, composer)
                    val listModifier = Modifier.fillMaxSize(1.0f)
                    val listPadding = PaddingValues(
                        start = horizontalPadding,
                        top = bottomPadding,
                        end = horizontalPadding,
                        bottom = horizontalPadding
                    )
                    // Rows are spaced 16dp apart, and the list's bottom padding is also 16dp.
                    val itemSpacing = Arrangement.spacedBy(horizontalPadding)
                    composer.startReplaceableGroup(1618982084)
                    val listInvalid = composer.changed(currentState) or
                        composer.changed(this.onRewardClicked) or
                        composer.changed(this.onDenominationClicked)
                    var listContent = composer.rememberedValue()
                    // The list content is rebuilt only when the state or either click callback
                    // changes, so LazyColumn keeps a stable lambda in between.
                    if (listInvalid || listContent === Composer.Empty) {
                        listContent = RewardListLazyLambda(
                            currentState, this.onRewardClicked, this.onDenominationClicked,
                            this.changedBits
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceableGroup()
                    LazyColumn(
                        listModifier,
                        null,
                        listPadding,
                        false,
                        itemSpacing,
                        null,
                        null,
                        false,
                        listContent as (LazyListScope) -> Unit,
                        composer,
                        24966,
                        234
                    )
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            } else {
                // Any other state gets an empty group so the group structure stays consistent.
                composer.startReplaceableGroup(-1141593429)
                composer.endReplaceableGroup()
            }

            // Close the Column layout node
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
