/*
 * Composable body for one animated-content child. It remembers an AnimationHolder, a
 * SlideAnimation and a ChildData across recompositions, then passes them with a modifier chain and
 * a content block to AnimatedContentLayout. Each value sits in its own replaceable group, and the
 * composer's Empty sentinel marks an unset slot, so the groups must open and close in the same
 * order on every pass. The slide animation depends on whether this child's target matches the
 * transition segment's target, and the combiner is keyed on that animation.
 */
package androidx.compose.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifiers
import animation.AnimatedContentContent
import animation.AnimatedContentLayout
import app.animation3.AnimationHolder
import app.animation3.DiscoverCarouselLambda
import app.animation3.OfferPreviewTapListener
import app.animation3.ReactionAvatarClickListener
import composables.ContentBlock
import composables.ContentBlocks
import kotlin.jvm.internal.Lambda
import runtime.CompositionHandle
import snapshot.SnapshotStateHolder
import transitions.StateTransition

class AnimatedContentLambda(
    val transitionState: StateTransition<Any?>,
    val targetState: Any?,
    val contentFactory: Function1<TransitionScope<Any?>, AnimationHolder>,
    val transition: TransitionScopeImpl<Any?>,
    val stateHolder: SnapshotStateHolder<*>,
    val content: ContentBlock,
) : Lambda<Unit>(2), Function2<CompositionHandle, Int, Unit> {

    override fun invoke(composer: CompositionHandle, changed: Int) {
        // The bits kept by the 0xB mask carry argument-change state. The body runs unless they
        // equal 2 and the composer may skip. Example: changed=2 gives 2 and 0xB = 2, so a skipping
        // composer jumps to the group end; changed=3 gives 3, so the body runs.
        if (changed and 0xB != 2 || !composer.skipping) {
            composer.startReplaceableGroup(-492369756)
            var animationHolder = composer.rememberedValue()
            val empty = CompositionHandle.Companion.Empty
            // Empty means nothing has been remembered yet, so the factory runs only on the first
            // composition of this slot.
            if (animationHolder === empty) {
                animationHolder = contentFactory.invoke(transition)
                composer.updateRememberedValue(animationHolder)
            }
            composer.endReplaceableGroup()
            val items: AnimationHolder = animationHolder as AnimationHolder
            val currentTransition = transitionState
            val equals = currentTransition.segment.targetState == targetState
            composer.startReplaceableGroup(1157296644)
            // Keyed on the match flag, so the slide animation is recomputed only when this child
            // starts or stops being the segment's target. A matching child gets None; otherwise
            // the animation is read from a newly built holder.
            val invalid = composer.changed(equals)
            var value = composer.rememberedValue()
            if (invalid || value === empty) {
                value = if (currentTransition.segment.targetState == targetState) {
                    SlideAnimation.None
                } else {
                    contentFactory.invoke(transition).slideAnimation
                }
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val slideAnimation: SlideAnimation = value as SlideAnimation
            composer.startReplaceableGroup(-492369756)
            var childData = composer.rememberedValue()
            if (childData === empty) {
                val isCurrent = targetState == currentTransition.targetStateHolder.value
                val newChildData = TransitionScopeImpl.ChildData()
                childData = newChildData
                newChildData.isCurrent = isCurrent
                composer.updateRememberedValue(childData)
            }
            composer.endReplaceableGroup()
            val currentChildData = childData as TransitionScopeImpl.ChildData
            val initialData = items.initialData
            val apply = LayoutModifiers.layoutWith(
                Modifier.Companion,
                OfferPreviewTapListener(items, 0),
            )
            // Refreshed on every pass, because the ChildData is remembered only once while the
            // transition's target can change. AnimatedLayoutMeasurePolicy measures first the
            // children whose parent data is a ChildData with isCurrent set.
            currentChildData.isCurrent = targetState == currentTransition.targetStateHolder.value
            val then = apply.then(currentChildData)
            composer.startReplaceableGroup(841088387)
            // The combiner is rebuilt only when the slide animation instance changes.
            val invalid2 = composer.changed(slideAnimation)
            var value2 = composer.rememberedValue()
            if (invalid2 || value2 === empty) {
                value2 = ReactionAvatarClickListener(slideAnimation, 0)
                composer.updateRememberedValue(value2)
            }
            val function = value2 as Function2<*, *, *>
            composer.endReplaceableGroup()
            AnimatedContentLayout(
                transitionState = currentTransition,
                resolveOffset = DiscoverCarouselLambda(targetState, 0),
                modifier = then,
                initialData = initialData,
                animation = slideAnimation,
                combiner = function,
                prePlacementTransform = ContentBlocks.create(
                    composer,
                    -616195562,
                    AnimatedContentContent(
                        transition = transition,
                        targetState = targetState,
                        stateHolder = stateHolder,
                        content = content,
                    ),
                ),
                composer = composer,
                changed = 0xC00000,
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
