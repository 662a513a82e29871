/*
 * Lays out one social feed row as a column: a SocialCard header with clickable content, an
 * ActivityFeedSection body, an optional divider image and a footer row with up to two footer
 * slots. The composition is written against the Composer directly, so every startReplaceableGroup
 * and startReusableNode is closed in reverse order at the end of invoke. The shared expandedState
 * goes to both content lambdas and also chooses which divider drawable is shown. hasDivider and
 * isCompact pick the body padding, and hasDivider also changes the divider spacing.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class SocialRowComposable(val sizeIndex: Int, val variant: Int, val contentScale: ContentScale, val textStyle: androidx.compose.foundation.lazy.LazyListState, val onAvatarClick: SocialActionListener, val onPrimaryClick: SocialActionListener, val onItemAction: SocialActionListener, val onReactionClick: SocialActionListener, val onFooterClick: SocialActionListener, val onSecondaryClick: SocialActionListener, val rowModel: SocialCardData, val expandedState: MutableState<Boolean>, val hasDivider: Boolean, val isCompact: Boolean) : (Composer, Int) -> Unit {


    override fun invoke(composer: Composer, p2: Int) {

        // When the masked flags equal 2 and the composer allows skipping, nothing is emitted and
        // the previous output of this group is kept.
        if ((p2 and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            // Outer column: full width, with children stacked from the top and aligned to the
            // start edge.
            val parent = Modifier.fillMaxWidth(1f)

            composer.startReplaceableGroup(-483455358)

            val columnPolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )

            composer.startReplaceableGroup(-1323940314)
            val traceEvent = composer.compoundKeyHash
            val density = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val applier = modifierMaterializerOf(parent)

            // Stops composition when the composer has no Applier to receive the node.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }

            composer.startReusableNode()
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused and only updated below.
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()

            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetResolvedCompositionLocals)

            val copy = ComposeUiNode.SetCompositeKeyHash

            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value.
            if (composer.inserting || composer.rememberedValue() != traceEvent) {

                composer.updateRememberedValue(traceEvent)
                composer.apply(traceEvent, copy)

            }

            // Applies the column's modifier to the node before its children are emitted.
            applier(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val header = rowModel.header

            // Forwards the parent's changed flags to SocialCard
            val deadlineHelper = sizeIndex shr 6 and 896 or 24640 or (variant shl 6 and 7168)

            // Wrapped under a fixed key so the composer can keep the same lambda object across
            // recompositions. It shares expandedState with the body below.
            val cardContent = composableLambda(composer, -578505620, true, ClickableCardContentLambda(rowModel, onPrimaryClick, sizeIndex, expandedState))

            SocialCard(null, header, onAvatarClick, contentScale, cardContent, composer, deadlineHelper)

            // hasDivider takes precedence over isCompact; with neither set, the body gets no extra
            // padding.
            val padding =
                if (hasDivider) {
                    Modifier.padding(dividerStackPadding)
                } else if (isCompact) {
                    Modifier.padding(compactStackPadding)
                } else {

                    Modifier

                }

            val bodyContent = composableLambda(composer, -1824955970, true, PostBodyContent(rowModel, textStyle, onItemAction, sizeIndex, expandedState, hasDivider, onReactionClick))

            ActivityFeedSection(padding, bodyContent, composer, 48)
            val dividerRes = rowModel.divider

            val visibleIcon = expandedState.value
            // expandedState picks the expanded or collapsed drawable; a null choice skips the
            // divider entirely.
            val dividerHeight =  if (visibleIcon)  dividerRes.expandedDrawable else dividerRes.collapsedDrawable

            // Grouped so the slot layout stays consistent whether or not the divider is emitted.
            composer.startReplaceableGroup(413441554)
            if (dividerHeight != null) {
                val dividerDrawable = dividerHeight.toInt()

                val fullWidth = Modifier.fillMaxWidth(1f)
                // With hasDivider, only 8 dp below. Otherwise there is 8 dp above and below, or 0
                // when the divider is flush.
                val m2 =
                    if (hasDivider) {
                        Modifier.padding(bottom = 8.dp)
                    } else {
                        Modifier.padding(
                            vertical = if (dividerRes.isFlush) {
                                0.dp
                            } else {
                                8.dp
                            }
                        )

                    }

                val dividerModifier = automationId(

                    fullWidth.then(m2)

                    , "DIVIDER_AUTOMATION_ID",
                    false
                )

                // The chosen drawable value is converted to Int and used as a resource id.
                val loadComposable = painterResource(dividerDrawable, composer)
                // FillBounds stretches the image to the full-width bounds; no content description
                // is given.
                Image(loadComposable, null, dividerModifier, null, ContentScale.FillBounds, 0.0f, null, composer, 24632, 104)
            }

            composer.endReplaceableGroup()

            val horizontalPadding = 16.dp
            // Footer row: full width, 16 dp at each side and 8 dp below. SpaceBetween pushes the
            // primary footer to the start and the secondary footer to the end when both are
            // present.
            val m3 = Modifier.fillMaxWidth(1f).padding(
                start = horizontalPadding,
                end = horizontalPadding,
                bottom = 8.dp
            )
            val arrangement = Arrangement.SpaceBetween

            composer.startReplaceableGroup(693286680)
            val moveBlock = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 0)

            composer.startReplaceableGroup(-1323940314)
            val traceEvent2 = composer.compoundKeyHash
            val density2 = composer.currentCompositionLocalMap
            val applier2 = modifierMaterializerOf(m3)

            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }

            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(moveBlock, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(density2, ComposeUiNode.SetResolvedCompositionLocals)

            if (composer.inserting || composer.rememberedValue() != traceEvent2) {
                composer.updateRememberedValue(traceEvent2)
                composer.apply(traceEvent2, copy)
            }

            applier2(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)


            val primaryFooter = rowModel.primaryFooter?.content

            // Each footer sits in its own group and is emitted only when its content is non-null,
            // so either side may be absent.
            composer.startReplaceableGroup(-857383848)
            if (primaryFooter != null) {
                val automationId2 = automationId(
                    Modifier,
                    "primary_footer_id",
                    false
                )

                val primaryFooterContent = composableLambda(composer, -1285085585, true, SocialReactionLeftLambda(primaryFooter, rowModel, onFooterClick, sizeIndex))

                Content(automationId2, primaryFooterContent, composer, 48)

            }
            composer.endReplaceableGroup()

            val secondaryFooter = rowModel.secondaryFooter?.content

            composer.startReplaceableGroup(413444674)
            if (secondaryFooter != null) {
                val automationId3 = automationId(
                Modifier,
                 "secondary_footer_id",
                 false
                )

                val secondaryFooterContent = composableLambda(composer, 1103132454, true, SocialReactionRightLambda(secondaryFooter, rowModel, onSecondaryClick, sizeIndex))

                Content(automationId3, secondaryFooterContent, composer, 48)

            }

            composer.endReplaceableGroup()

            // Closes the row's inner group, its node and its two outer groups, then the column's
            // in the same order. A start added above needs a matching end here.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

        }

    }
}
