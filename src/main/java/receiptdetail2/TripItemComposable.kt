/*
 * Composes one lazy-list row for a trip: a full-width column with the container background and
 * vertical padding, holding a store logo or name, a spacer and the date-and-total text. The column
 * is emitted by hand through the composer: its layout node is created or reused, then its measure
 * policy, composition locals and key hash are set, and then its modifier is applied before the
 * children are composed inside it. Every group or node that is started is ended in reverse order,
 * which the composer needs to keep its slot table aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package receiptdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import automation.automationId
import designstyle.LocalTextStyles
import designstyle.TextStyles
import app.pointicon.TextComponent
import designtheme.appColors
import images.NetworkImageWithFallback
import kotlin.jvm.internal.Lambda
import app.offers.model.StoreItem
import app.offers.model.StoreLogo
import app.offers.model.StoreName
import resources.R

@OptIn(InternalComposeApi::class)
class TripItemComposable(
    @JvmField val item: StoreItem
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        p2: Composer,
        changed: Int
    ) {
        // When changed masked by 0x51 equals 16 and the composer is skipping, the whole row keeps
        // its previous output.
        if ((changed and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val companion = Modifier
            val modifier = companion
                .background(appColors(p2).containerColors.background, RectangleShape)
                .fillMaxWidth(1.0f)
                .padding(vertical = 16.dp)
                .automationId("trip_data_container", false)
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            // Column layout: logo or store name, a spacer and the date line.
            p2.startReplaceableGroup(-483455358)
            val measurePolicy: MeasurePolicy = g1.s_2.a(Arrangement.Top, horizontalAlignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = d3.z_2.b(modifier)
            // A node can only be emitted through an Applier, so this is checked before the node is
            // started.
            if (p2.applier !is Applier<*>) {
                invalidApplier()
            }
            p2.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids an apply on every recomposition.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                p2.updateRememberedValue(compositeKeyHash)
                p2.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is applied only after the measure policy and locals have been set on
            // the node.
            materializer.invoke(SkippableUpdater<ComposeUiNode>(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            val current = item
            // Each branch opens a group with its own key, so a switch between logo and name
            // replaces the content instead of reusing the other branch's slots.
            if (current is StoreLogo) {
                p2.startReplaceableGroup(1298331155)
                // The logo height comes from the store_logo_height dimension, and a
                // StoreHeaderComposable built from the same item is passed in as composable
                // content.
                NetworkImageWithFallback(
                    companion
                        .height(e.i0_2.c(R.dimen.store_logo_height, p2))
                        .automationId("iv_store_logo", false),
                    null, null, current.logo, null, null, null, d3.f_2.a_2.e, 0.0f,
                    null, null, null, g2.c_2.b(p2, -1923076043, StoreHeaderComposable(current)), p2, 12582912, 384, 3958
                )
                p2.endReplaceableGroup()
            } else if (current is StoreName) {
                p2.startReplaceableGroup(1298332099)
                val nameModifier = companion.automationId("tv_store_name", false)
                // Store names use the strong text style, unlike the standard style used for a logo
                // item's name.
                TextComponent(
                    current.name, nameModifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                    (p2.consume(LocalTextStyles) as TextStyles).strong.textStyle, p2, 0, 0, 65020
                )
                p2.endReplaceableGroup()
            } else {
                // Any other item type opens and closes an empty group, so that row shows only the
                // spacer and the date line.
                p2.startReplaceableGroup(1298332417)
                p2.endReplaceableGroup()
            }
            g1.j2_2.a(companion.height(4.dp), p2)
            val dateModifier = companion.automationId("tv_date_and_total", false)
            // The date-and-total line is composed for every item type.
            TextComponent(
                current.getDateAndTotal(), dateModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                null, p2, 0, 0, 131068
            )
            // These four calls close, in reverse order, the content group, the node and the two
            // outer groups opened above.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
        }
    }
}
