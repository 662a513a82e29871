/*
 * Replays one of three composables with arguments held in untyped fields, and kind picks which
 * one. invoke casts each field back to the type its branch expects. A kind that does not match the
 * stored arguments therefore fails with a ClassCastException only when invoke runs, not at
 * construction. The changed argument supplied to invoke is ignored, and only the captured flags
 * reach the called composable.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableLambdas
import app.design.buttons.CircleButtonDefaults
import app.design.buttons.CircleButtonViews
import app.design.iconbutton.IconButtonIcon
import app.design.iconbutton.IconButtonPalette
import app.design.model.ItemModel
import app.display.DisplayOptions
import app.graphics.VectorIcon
import app.rewards.actions.ItemActions
import app.rewards.items.WinnerItemViews
import app.rewards.sections.SectionState
import app.rewards.sections.content.SectionItemContent
import com.lanlevan.lanlevan.rewards.ui.rewards.views.ItemClickHandler
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda shared by three composables; [kind] 0 is the winner section,
 * 1 the winner item and any other value the circular icon button.
 */
class MultiSectionWrapper(private val payload: Any?, private val modifier: Any?, private val action: Any?, private val extra: Any?, private val flags: Int, private val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * Maps the circular button case onto the primary fields: content becomes payload, onClick
     * becomes action and icon becomes extra. kind is fixed at 2, so invoke always takes the else
     * branch.
     */
    constructor(modifier: Modifier, content: @Composable () -> Unit, onClick: () -> Unit, flags: Int, icon: VectorIcon) : this(content, modifier, onClick, icon, flags, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The captured flags get their lowest bit set before updateChangedFlags, and the
                // result becomes the callee's changed value. The kind 1 branch does the same.
                val s = updateChangedFlags(flags or 1)
                WinnerPrizeViewsKt.WinnerSection(payload as SectionState, modifier as Modifier, action as (Any?) -> Unit, extra as SectionItemContent, composer, s)
            }
            1 -> {
                val s = updateChangedFlags(flags or 1)
                WinnerItemViews.WinnerItem(payload as ItemModel, modifier as DisplayOptions, action as ItemActions, extra as ItemClickHandler, composer, s)
            }
            else -> {
                val buttonSize = 36f
                // The caller's modifier is kept and a fixed 36dp size is appended, so every button
                // from this branch requests that size.
                val sizedModifier = (modifier as Modifier).size(buttonSize.dp)
                val defaultSize = CircleButtonDefaults.defaultSize
                val tint = IconButtonPalette.tint
                val colors = CircleButtonDefaults.colors(tint, 0L, tint, tint, tint, 0L, composer, 934)
                val iconContent = ComposableLambdas.composableLambda(composer, 1601373195, IconButtonIcon(extra as VectorIcon))
                // payload is cast back to a Composer-taking Function2 and used as the button
                // content, and action becomes the click handler. Both casts assume the object was
                // built through the secondary constructor.
                CircleButtonViews.CircleButton(sizedModifier, 28f, null, null, false, false, colors, payload as Function2<Composer, Int, Unit>, iconContent, null, action as () -> Unit, composer,
                    flags shl 15 and 0x1c00000 or 0x6000c30, flags and 0xe, 564)
            }
        }
    }
}
