/*
 * Builds the landing header item as a column on the header background. The column holds a provider
 * tab row with the back action, a connection-tab heading, a section spacer, a horizontal lazy row
 * of provider cards driven by the shared listState, and a closing spacer. The column is expanded
 * in place, so its node and replaceable groups are opened and closed by hand and must stay
 * balanced in reverse order. The row content reuses the same Landing state, selection callback and
 * changed flags.
 */
package app.galsavex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.R
import app.action.Landing
import app.action.LandingState
import app.bones2.BonesLocals
import app.pelmedor.tabs.ProviderTabsKt
import app.theme.TextStyleLocals
import app.theme.TextStyles
import app.ui.defaults.RowItemSpacings
import app.ui.resources.StringResources
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class ProviderTabsHeader(
  public val credentialsState: LandingState,
  public val onBack: () -> Unit,
  public val changedFlags: Int,
  public val listState: LazyListState,
  public val onSelect: (PelmedorProviderCredentialsState) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
  public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // For example, changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and
    // always recomposes.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier
      val columnModifier = modifier.background(BonesLocals.colors(composer).palette.headerBackground, RectangleShape)
      // Inline expansion of a Column layout.
      composer.startReplaceableGroup(-483455358)
      val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
      composer.startReplaceableGroup(-1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val factory = ComposeUiNode.Constructor
      val materializer = modifierMaterializerOf(columnModifier)
      // Stops via invalidApplier when the composer's applier is not an Applier.
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The compound key hash is written to the node on insertion or when it differs from the
      // remembered value, so an unchanged hash causes no node update.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        composer.updateRememberedValue(compositeKeyHash)
        composer.apply(compositeKeyHash, setCompositeKeyHash)
      }
      // Applies the column modifier to the node before any children are emitted.
      materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)
      val tabsModifier = modifier.padding(16.dp)
      val state = credentialsState
      val landing = state as Landing
      val tabs = landing.tabs
      val flags = changedFlags
      // Moves bits 28 to 30 of changedFlags down to bits 4 to 6 and adds 0x188. For example,
      // 0x30000000 shifts to 0x30, and 0x30 or 0x188 gives 0x1b8.
      ProviderTabsKt.ProviderTabRow(tabs, onBack, tabsModifier, composer, ((flags shr 24) and 0x70) or 0x188)
      r1.nb_2.b(StringResources.stringResource(R.string.pelmedor_landing_connection_tab_header, 0, composer),
          modifier.padding(start = 16.dp), 0L, 0L, null, null, null, 0L,
          null, null, 0L, 0, false, 0, 0, null,
          (composer.consume(TextStyleLocals.LocalTextStyles) as TextStyles).title.regular, composer, 48, 0, 65532)
      BonesLocals.spacers(composer).sectionSpacer(0, composer)
      // The provider count passed here comes from the same list the row items and their lastIndex
      // are taken from.
      val spacing = RowItemSpacings.rememberSpacing(16f, 64f, landing.connectionState.providers.size, composer)
      val rowModifier = androidx.compose.foundation.layout.i_2.e(modifier, 1.0f)
      val contentPadding = PaddingValues(horizontal = 16.dp)
      val rowContent = CredentialsRowContent(state, spacing, onSelect, flags)
      // listState makes this row, not the outer column, the part that callers can scroll or
      // observe. The same changedFlags value reaches each provider card.
      LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, null, null, null, false, rowContent,
          composer, 390, 248)
      BonesLocals.spacers(composer).sectionSpacer(0, composer)
      // Closes in reverse order of opening: the inner group, then the node, then the two outer
      // groups. A start without its matching end breaks the composition's group structure.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
  }
}
