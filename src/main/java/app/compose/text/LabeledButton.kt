/*
 * Shows a string in a bordered text field with a click action. LabeledButton keeps a
 * TextFieldValue in remembered mutable state and, in its default branch, fills in the style,
 * interaction object, link object, colors, paddings and decoration. It then forwards everything to
 * LabeledButtonImpl with defaults set to 0. LabeledButtonImpl resolves its own defaults from a bit
 * mask, derives the border, text and icon colors from the colors object, and calls
 * BaseTextField.render with ButtonContentLambda as decoration and ActionCallback2 kind 0 as the
 * click. Both functions fold their parameters into dirty words first, resolve values between
 * c.v0() and c.Y(), and end by storing a restart lambda of resolved values in the scope returned
 * by c.b0().
 */
package app.compose.text

import app.compose.icons.TrailingIconHolder
import app.compose.slots.LeadingIconHolder
import app.compose.viewmodel.ComposeDefaults
import app.style.theme.StyleDefaults
import app.style.theme.TextStyles
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf

// Read-only field showing a plain string: keeps the text in a remembered field value and draws it with LabeledButtonImpl.
fun LabeledButton(
    enabled: androidx.compose.ui.Modifier?,
    value: String,
    label: androidx.compose.runtime.internal.ComposableLambdaImpl,
    leadingContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    onLongClick: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    interactive: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    bottomInsets: Boolean,
    bottomBarVisible: Int,
    lineLimit: Int,
    modifier: androidx.compose.ui.text.TextStyle?,
    notificationIcon: f1.k_2?,
    linkModifier: l1.d_2?,
    isEnabled: LoginViaGoogleUseCase?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    containerPadding: androidx.compose.foundation.layout.PaddingValues?,
    button: kotlin.jvm.functions.Function3<*, *, *, *>?,
    onClick: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Each parameter owns a three-bit slot in dirty. A slot the caller already filled is kept;
    // otherwise it becomes 4 when the composer check is true and 2 when false, so value's slot
    // 0x70 gets 32 or 16.
    val c = composer.i(63867761)
    var dirty = if ((changed and 0xe) == 0) (if (c.L(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (c.L(value)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (c.z(label)) 256 else 128)
    }
    // Defaults bit 8 marks leadingContent as defaulted: its slot is forced to 0xc00 and, in the
    // default branch, leading becomes null.
    val leadingDefault = defaults and 8
    var leading = leadingContent
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (c.z(leadingContent)) 2048 else 1024)
    }
    // The slots of onLongClick (0xe000) and interactive (0x70000) are set to fixed values 0x6000
    // and 0x30000 without any check.
    var dirtyWithSlots = dirty or 0x36000
    if ((changed and 0x380000) == 0) {
        dirtyWithSlots = dirtyWithSlots or (if (c.a(bottomInsets)) 1048576 else 524288)
    }
    // The slots of bottomBarVisible and lineLimit get fixed values 0xc00000 and 0x6000000;
    // modifier's slot 0x70000000 adds 0x10000000 only when the caller left it empty.
    var dirtyAll = dirtyWithSlots or 0x6c00000
    if ((changed and 0x70000000) == 0) {
        dirtyAll = dirtyWithSlots or 0x16c00000
    }
    // In the second word, notificationIcon (0xe) and linkModifier (0x70) take fixed bits 0x16.
    // isEnabled's slot 0x380 adds 0x80 and contentPadding's slot 0x1c00 adds 0x400, each only when
    // the caller left the slot empty.
    var dirty1 = changed1 or 0x16
    if ((changed1 and 0x380) == 0) {
        dirty1 = changed1 or 0x96
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or 0x400
    }
    // Defaults bit 0x4000 marks containerPadding as defaulted; its slot is then fixed at 0x6000,
    // and outerPadding is replaced in the default branch.
    val containerDefault = defaults and 0x4000
    var outerPadding = containerPadding
    if (containerDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (c.L(containerPadding)) 16384 else 8192)
    }
    // button's slot is fixed at 0x30000; onClick's slot 0x380000 is set from c.z like the lambda
    // slots of the first word.
    var dirtyAll1 = dirty1 or 0x30000
    if ((changed1 and 0x380000) == 0) {
        dirtyAll1 = dirtyAll1 or (if (c.z(onClick)) 1048576 else 524288)
    }
    var align = bottomBarVisible
    var lines = lineLimit
    val longClick: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    val interactiveContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    val style: androidx.compose.ui.text.TextStyle?
    val interaction: f1.k_2?
    val colors: LoginViaGoogleUseCase?
    val innerPadding: androidx.compose.foundation.layout.PaddingValues?
    val decoration: kotlin.jvm.functions.Function3<*, *, *, *>?
    val link: l1.d_2?
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (0x2db6db and dirtyAll1) == 599186 && c.j()) {
        // Reached only when three things hold. The first word under 0x5b6db6db must equal
        // 306783378, which is the low bit set in each of its ten slots. The second word under
        // 0x2db6db must equal 599186, the same pattern for seven slots. And c.j() must be true.
        // The incoming values are then kept unchanged.
        c.G()
        longClick = onLongClick
        interactiveContent = interactive
        style = modifier
        interaction = notificationIcon
        colors = isEnabled
        innerPadding = contentPadding
        decoration = button
        link = linkModifier
    } else {
        c.v0()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val resolved: Int
        val resolved1: Int
        // When bit 0 of changed is set and c.h0() is false, caller values are kept. Only the slots
        // of the defaultable values are cleared: style (0x70000000), plus link, colors and inner
        // padding (0x1ff0 = 0x70 | 0x380 | 0x1c00).
        if ((changed and 1) != 0 && !c.h0()) {
            c.G()
            resolved = dirtyAll and 0x70000000.inv()
            resolved1 = dirtyAll1 and 0x1ff0.inv()
            longClick = onLongClick
            interactiveContent = interactive
            style = modifier
            interaction = notificationIcon
            link = linkModifier
            colors = isEnabled
            innerPadding = contentPadding
            decoration = button
        } else {
            if (leadingDefault != 0) {
                leading = null
            }
            style = (c.E(StyleDefaults.localStyleCanvas) as TextStyles).standard.body
            resolved = dirtyAll and 0x70000000.inv()
            c.w(-492369756)
            val cachedInteraction = c.x()
            // A new interaction object comes from o1.h_2.a(c) only when the slot read back is
            // Composer.Empty; otherwise whatever the slot held is used.
            val rememberedInteraction = if (cachedInteraction === empty) o1.h_2.a(c) else cachedInteraction
            c.X(false)
            interaction = rememberedInteraction as f1.k_2
            c.w(-492369756)
            var cachedLink = c.x()
            // The link object is created only when the slot is Composer.Empty, and that new object
            // is passed to c.q.
            if (cachedLink === empty) {
                cachedLink = l1.e_2()
                c.q(cachedLink)
            }
            c.X(false)
            link = cachedLink as l1.d_2
            val defaultColors = LoginSource.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, c, 33554431)
            val defaultPadding = LoginSource.contentPadding(0.0f, 15)
            resolved1 = dirtyAll1 and 0x1ff0.inv()
            outerPadding = if (containerDefault != 0) androidx.compose.foundation.layout.g_2.a(1, 0.0f, 12) else outerPadding
            innerPadding = defaultPadding
            decoration = DefaultSlots.decoration
            align = 1
            colors = defaultColors
            longClick = null
            interactiveContent = null
            lines = 2
        }
        c.Y()
        // Field value kept across recompositions; its text is replaced by the current string.
        c.w(-492369756)
        var cachedState = c.x()
        // The state is built only when the slot is Composer.Empty, using StructuralEqualityPolicy,
        // so assigning an equal TextFieldValue does not count as a change.
        if (cachedState === empty) {
            cachedState = mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(6, value, 0L), androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE)
            c.q(cachedState)
        }
        c.X(false)
        // Defaults 0 makes every `defaults and` test in LabeledButtonImpl zero, so all arguments
        // arrive resolved. Masking with 0x7fffff8e clears bit 0 and value's slot 0x70, so
        // LabeledButtonImpl sets that slot from c.L on the rebuilt field value. The second word
        // keeps only the slots of notificationIcon, containerPadding, button and onClick, plus a
        // fixed 0x40.
        LabeledButtonImpl(
            enabled,
            androidx.compose.ui.text.input.TextFieldValue.a((cachedState as androidx.compose.runtime.MutableState).value as androidx.compose.ui.text.input.TextFieldValue, value),
            label,
            leading,
            longClick,
            interactiveContent,
            bottomInsets,
            align,
            lines,
            style,
            interaction,
            link,
            colors,
            innerPadding,
            outerPadding,
            decoration,
            onClick,
            c,
            resolved and 0x7fffff8e,
            (resolved1 and 0xe) or 0x40 or (0xe000 and resolved1) or (0x70000 and resolved1) or (resolved1 and 0x380000),
            0,
        )
    }
    // The restart lambda captures the resolved values (leading possibly nulled, default style,
    // paddings) together with the original changed, changed1 and defaults.
    val scope = c.b0()
    if (scope != null) {
        scope.d = LabeledButtonRestart(
            enabled, value, label, leading, longClick, interactiveContent, bottomInsets, align, lines, style,
            interaction, link, colors, innerPadding, outerPadding, decoration, onClick, changed, changed1, defaults,
        )
    }
}

// Read-only field drawn with a border; a click hides the keyboard, clears focus and calls onClick.
fun LabeledButtonImpl(
    contentPadding: androidx.compose.ui.Modifier?,
    value: androidx.compose.ui.text.input.TextFieldValue,
    label: androidx.compose.runtime.internal.ComposableLambdaImpl,
    brandDetails: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    notificationCancel: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    state: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    isVisible: Boolean,
    indicator: Int,
    lineLimit: Int,
    notification: androidx.compose.ui.text.TextStyle?,
    trigger: f1.k_2?,
    border: l1.d_2?,
    notificationTextStyle: LoginViaGoogleUseCase?,
    cardShape: androidx.compose.foundation.layout.PaddingValues?,
    containerPadding: androidx.compose.foundation.layout.PaddingValues?,
    icon: kotlin.jvm.functions.Function3<*, *, *, *>?,
    onClick: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val c = composer.i(1372214206)
    // This uses the same three-bit scheme, but each optional parameter has its own defaults bit: 8
    // leading, 0x10 cancel, 0x20 state, 0x40 isVisible, 0x80 indicator and 0x100 lineLimit. The
    // rest are 0x200 notification, 0x400 trigger, 0x800 border, 0x1000 notificationTextStyle,
    // 0x2000 cardShape, 0x4000 containerPadding and 0x8000 icon. A defaulted slot gets a fixed
    // value and no check.
    var dirty = if ((changed and 0xe) == 0) (if (c.L(contentPadding)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (c.L(value)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (c.z(label)) 256 else 128)
    }
    val leadingDefault = defaults and 8
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (c.z(brandDetails)) 2048 else 1024)
    }
    val cancelDefault = defaults and 0x10
    if (cancelDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (c.z(notificationCancel)) 16384 else 8192)
    }
    val stateDefault = defaults and 0x20
    if (stateDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (c.z(state)) 131072 else 65536)
    }
    val visibleDefault = defaults and 0x40
    if (visibleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (c.a(isVisible)) 1048576 else 524288)
    }
    val indicatorDefault = defaults and 0x80
    if (indicatorDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (c.d(indicator)) 8388608 else 4194304)
    }
    val lineLimitDefault = defaults and 0x100
    if (lineLimitDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (c.d(lineLimit)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        // For the computed defaults (style, colors, inner padding) a set defaults bit forces the
        // false value, here 268435456. The slot is cleared again once the default value has been
        // built.
        dirty = dirty or (if ((defaults and 0x200) == 0 && c.L(notification)) 536870912 else 268435456)
    }
    val triggerDefault = defaults and 0x400
    var dirty1 = if (triggerDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (c.L(trigger)) 4 else 2)
    } else {
        changed1
    }
    val borderDefault = defaults and 0x800
    if (borderDefault != 0) {
        dirty1 = dirty1 or 0x10
    }
    if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x1000) == 0 && c.L(notificationTextStyle)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && c.L(cardShape)) 2048 else 1024)
    }
    val containerDefault = defaults and 0x4000
    if (containerDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (c.L(containerPadding)) 16384 else 8192)
    }
    val iconDefault = defaults and 0x8000
    if (iconDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (c.z(icon)) 131072 else 65536)
    }
    if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (c.z(onClick)) 1048576 else 524288)
    }
    var visible = isVisible
    var align = indicator
    var lines = lineLimit
    val leading: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    val cancel: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    val stateContent: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    val style: androidx.compose.ui.text.TextStyle?
    val interaction: f1.k_2?
    val link: l1.d_2?
    val colors: LoginViaGoogleUseCase?
    val innerPadding: androidx.compose.foundation.layout.PaddingValues?
    val outerPadding: androidx.compose.foundation.layout.PaddingValues?
    val decoration: kotlin.jvm.functions.Function3<*, *, *, *>?
    if (borderDefault == 2048 && (0x5b6db6db and dirty) == 306783378 && (0x2db6db and dirty1) == 599186 && c.j()) {
        c.G()
        leading = brandDetails
        cancel = notificationCancel
        stateContent = state
        style = notification
        interaction = trigger
        link = border
        colors = notificationTextStyle
        innerPadding = cardShape
        outerPadding = containerPadding
        decoration = icon
    } else {
        c.v0()
        // Caller values are kept. The style, border, colors and inner-padding slots were set
        // without a check, so each is cleared, but only if its defaults bit is set.
        if ((changed and 1) != 0 && !c.h0()) {
            c.G()
            if ((defaults and 0x200) != 0) {
                dirty = dirty and 0x70000000.inv()
            }
            if (borderDefault != 0) {
                dirty1 = dirty1 and 0x70.inv()
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 and 0x380.inv()
            }
            if ((defaults and 0x2000) != 0) {
                dirty1 = dirty1 and 0x1c00.inv()
            }
            leading = brandDetails
            cancel = notificationCancel
            stateContent = state
            interaction = trigger
            link = border
            colors = notificationTextStyle
            innerPadding = cardShape
            outerPadding = containerPadding
            decoration = icon
            style = notification
        } else {
            leading = if (leadingDefault != 0) null else brandDetails
            cancel = if (cancelDefault != 0) null else notificationCancel
            stateContent = if (stateDefault != 0) null else state
            if (visibleDefault != 0) {
                visible = true
            }
            if (indicatorDefault != 0) {
                align = 1
            }
            if (lineLimitDefault != 0) {
                lines = 2
            }
            if ((defaults and 0x200) != 0) {
                style = (c.E(StyleDefaults.localStyleCanvas) as TextStyles).standard.body
                dirty = dirty and 0x70000000.inv()
            } else {
                style = notification
            }
            if (triggerDefault != 0) {
                c.w(-492369756)
                val cachedInteraction = c.x()
                val rememberedInteraction = if (cachedInteraction === androidx.compose.runtime.Composer.Companion.Empty) o1.h_2.a(c) else cachedInteraction
                c.X(false)
                interaction = rememberedInteraction as f1.k_2
            } else {
                interaction = trigger
            }
            if (borderDefault != 0) {
                c.w(-492369756)
                var cachedLink = c.x()
                if (cachedLink === androidx.compose.runtime.Composer.Companion.Empty) {
                    cachedLink = l1.e_2()
                    c.q(cachedLink)
                }
                c.X(false)
                link = cachedLink as l1.d_2
                dirty1 = dirty1 and 0x70.inv()
            } else {
                link = border
            }
            if ((defaults and 0x1000) != 0) {
                colors = LoginSource.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, c, 33554431)
                dirty1 = dirty1 and 0x380.inv()
            } else {
                colors = notificationTextStyle
            }
            if ((defaults and 0x2000) != 0) {
                innerPadding = LoginSource.contentPadding(0.0f, 15)
                dirty1 = dirty1 and 0x1c00.inv()
            } else {
                innerPadding = cardShape
            }
            outerPadding = if (containerDefault != 0) {
                androidx.compose.foundation.layout.g_2.a(1, 0.0f, 12)
            } else {
                containerPadding
            }
            decoration = if (iconDefault != 0) DefaultSlots.implDecoration else icon
        }
        c.Y()
        // Both values go into ActionCallback2 kind 0, which calls keyboard?.a(), then
        // focusManager.n(false), then onClick.
        val focusManager = c.E(g3.c1_2.f_4) as androidx.compose.ui.focus.FocusManager
        val keyboard = c.E(g3.c1_2.m_3) as g3.d4_2?
        val hasLeading = leading != null
        val shifted = dirty1 shl 3
        // colors, and style below, must be non-null here. The last argument moves visible's slot
        // from 0x380000 down to 0xe, interaction's slot from dirty1 0xe up to 0x380, and colors'
        // slot from dirty1 0x380 up to 0x1c00.
        val borderColor = colors!!.borderColor(
            visible, hasLeading, interaction, c,
            ((dirty shr 18) and 0xe) or ((dirty1 shl 6) and 0x380) or (shifted and 0x1c00),
        )
        // An unspecified text color falls back to the colors' text color.
        c.w(-38927495)
        var textColor = style!!.c()
        if (textColor == androidx.compose.ui.graphics.Color.Unspecified) {
            textColor = (colors.textColor(visible, c).value as androidx.compose.ui.graphics.Color).a
        }
        c.X(false)
        // The resolved textColor goes into a new TextStyle passed to style.e; the result is the
        // style used by both the decoration slot and BaseTextField.render.
        val mergedStyle = style.e(androidx.compose.ui.text.TextStyle(textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214))
        val clickState = y1.c3_2.h(ActionCallback2(0, keyboard, focusManager, onClick), c)
        // A field whose visible flag is false gets a null click action; otherwise it gets the
        // value held by clickState.
        val clickAction = if (visible) clickState.value as Function0<*> else null
        val iconColor = colors.iconColor(visible, hasLeading, c)
        // The incoming Modifier is made full-width before the border is added.
        val fullWidth = contentPadding.fillMaxWidth(1.0f)
        val thickness = LoginSource.borderThickness
        val stroke = c1.s_2.a((borderColor.value as androidx.compose.ui.graphics.Color).a, thickness)
        val shape = ComposeDefaults.shapes(c).inputField
        val brush = stroke.b
        val bordered = c1.k_2.b(fullWidth, stroke.a, brush, shape)
        // Leading and trailing slots exist only when the matching lambda is non-null; both receive
        // iconColor, which depends on visible and on whether a leading lambda exists.
        val leadingSlot = if (leading != null) composableLambda(c, -1894764272, LeadingIconHolder(dirty, 1, iconColor, leading)) else null
        val cancelSlot = if (cancel != null) composableLambda(c, 1644905859, TrailingIconHolder(dirty, 1, iconColor, cancel)) else null
        // dirty1 and dirty become ButtonContentLambda's changedFlags and changed, which it repacks
        // for LoginSource.decorationBox.
        val decorationSlot = composableLambda(
            c,
            -1396060931,
            ButtonContentLambda(value, decoration, visible, interaction, hasLeading, label, stateContent, colors, dirty1, dirty, lines, align, mergedStyle),
        )
        // The value-change argument is EmptyCallback.INSTANCE. The flag words are repacked from
        // dirty and from shifted (dirty1 shl 3) into render's slot positions; value's slot 0x70
        // passes through unchanged.
        BaseTextField.render(
            bordered, value, EmptyCallback.INSTANCE, leadingSlot, cancelSlot, false, false, false, align, mergedStyle, null,
            interaction, null, null, innerPadding, outerPadding, null, link, colors, clickAction, decorationSlot, c,
            (dirty and 0x70) or 0x30180 or ((dirty shl 3) and 0xe000000),
            (shifted and 0x70) or 0x1000000 or (shifted and 0xe000) or (shifted and 0x70000) or ((dirty1 shl 18) and 0xe000000),
            6,
            79040,
        )
    }
    // The restart lambda carries the resolved values along with the original changed, changed1 and
    // defaults.
    val scope = c.b0()
    if (scope != null) {
        scope.d = LabeledButtonImplRestart(
            contentPadding, value, label, leading, cancel, stateContent, visible, align, lines, style, interaction,
            link, colors, innerPadding, outerPadding, decoration, onClick, changed, changed1, defaults,
        )
    }
}
