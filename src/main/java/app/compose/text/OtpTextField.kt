/*
 * Lays out a column holding an OTP entry built by r1.cb_2.b, shown through OtpVisualTransformation
 * with optional icons, and below it errorContent when isError is true. Render first builds two
 * change-flag words and skips the body when every slot reads as unchanged and the composer is
 * skipping. Otherwise it creates or reuses the column node and remembers a keyboard handler keyed
 * on onSubmit and value. It then passes remapped flags to r1.cb_2.b. Finally it stores an
 * OtpFieldComposable built from the same arguments in the restart scope.
 */
package app.compose.text

import a1.ColumnGroupSupport
import a1.CompositeKeyHashSupport
import androidx.compose.ui.Modifier
import text.mask.OtpVisualTransformation
import app.types.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import g1.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import o1.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import sz0.ComposeRuntimeErrors
import androidx.compose.ui.text.input.TextFieldValue
import app.phoneauth.OtpSubmitHandler
import app.phoneauth.OtpValueChangeHandler
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.material.LocalTextStyle

@Suppress("DEPRECATION")
object OtpTextField
{
    @JvmStatic
    fun Render(
        modifier: Modifier?,
        value: TextFieldValue,
        onValueChanged: OtpValueChangeHandler,
        onSubmit: OtpSubmitHandler,
        otpSpanStyle: SpanStyle,
        placeholderSpanStyle: SpanStyle,
        placeholderChar: Char,
        textAlign: Int,
        isError: Boolean,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        errorContent: Function2<Composer, Int, Unit>?,
        k: Composer,
        changed: Int,
        changed1: Int
    )
    {
        var textAlignValue = textAlign
        val restartComposer: Composer = k.i(410280788)
        var dirty: Int
        // Each argument owns a three-bit slot of changed, starting at bits 1 to 3 for modifier. A
        // zero slot means the caller gave no state, so the argument is compared and the slot gets
        // 4 if it changed or 2 if not, e.g. modifier changed gives dirty = changed or 4.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (restartComposer.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(value)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onValueChanged)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSubmit)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(6)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(otpSpanStyle)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(placeholderSpanStyle)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(placeholderChar)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            // The textAlign slot is never compared; it gets the fixed bit 0x2000000 and is cleared
            // again by the 0xf1ffffff mask below.
            dirty = dirty or 0x2000000
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (restartComposer.changed(isError)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 0xe) == 0) {
            // Second flag word for the three composable arguments: leadingIcon in bits 1 to 3,
            // trailingIcon in 4 to 6 and errorContent in 7 to 9, filled by the same 4-or-2 rule.
            dirty1 = changed1 or (if (!restartComposer.changedInstance(leadingIcon)) 2 else 4)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (restartComposer.changedInstance(trailingIcon)) 32 else 16)
        }
        val dirty2 = if ((changed1 and 0x380) == 0) dirty1 or (if (restartComposer.changedInstance(errorContent)) 256 else 128) else dirty1
        // 306783378 and 146 are what the masks leave when every checked slot holds 2, the mark
        // written above for an unchanged argument. The fixed textAlign bit also matches, so the
        // body is skipped only in that case.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty2 and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            val dirtyMasked: Int
            // OtpFieldComposable sets bit 0 of changed when replaying. With that bit set and
            // defaults valid, the stored textAlign is kept; on any other call the textAlign
            // argument is replaced by 3.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                dirtyMasked = dirty and 0xf1ffffff.toInt()
            } else {
                dirtyMasked = dirty and 0xf1ffffff.toInt()
                // Default text alignment
                textAlignValue = 3
            }
            restartComposer.endDefaults()

            // Column holding the text field and the optional error content
            restartComposer.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier.Companion
            val measurePolicy = columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = restartComposer.P
            val localMap = restartComposer.T()
            val constructor = ComposeUiNode.Companion.b_6
            val skippableUpdate = materializerOf(modifierCompanion)
            if (restartComposer.applier !is Applier<*>) {
                ComposeRuntimeErrors.invalidApplier()
            }
            restartComposer.C()
            if (restartComposer.inserting) {
                restartComposer.F(constructor)
            } else {
                restartComposer.p()
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(restartComposer).set(measurePolicy, ComposeUiNode.Companion.f_4)
            androidx.compose.runtime.Updater<ComposeUiNode>(restartComposer).set(localMap, ComposeUiNode.Companion.e_4)
            val setCompositeKeyHash = ComposeUiNode.Companion.h
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value.
            if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
                CompositeKeyHashSupport.update(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.z(SkippableUpdater<ComposeUiNode>(restartComposer), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            val visualTransformation = OtpVisualTransformation(otpSpanStyle, placeholderSpanStyle, placeholderChar)
            val keyboardOptions = KeyboardOptions(0, 8, 0, 27)
            restartComposer.startReplaceableGroup(511388516)
            // The handler is rebuilt when onSubmit or value changed or when the remembered value
            // equals Composer.Companion.a. KeyboardActionsLambda captures value at construction,
            // so reusing it after value changed would submit the old text.
            val invalid = restartComposer.changed(onSubmit) or restartComposer.changed(value)
            var cached = restartComposer.rememberedValue()
            if (invalid || cached == Composer.Companion.a) {
                cached = KeyboardActionsLambda(onSubmit, value)
                restartComposer.updateRememberedValue(cached)
            }
            restartComposer.X(false)
            @Suppress("UNCHECKED_CAST")
            val onAction = cached as Function1<KeyboardActionScope, Unit>
            // One handler serves all six KeyboardActions callbacks, so every IME action submits
            // the same current text.
            val keyboardActions = KeyboardActions(onAction, onAction, onAction, onAction, onAction, onAction)
            val transparent = androidx.compose.ui.graphics.Color.j
            val colors = r1.pa_2.c(
                0L, transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                0L, 0L, 0L, 0L, restartComposer, 2096643
            )
            val textStyle = TextStyle.b(
                restartComposer.consume(LocalTextStyle) as TextStyle, 0L, 0L, null, null, 0L, 0L, null, null,
                textAlignValue, 0L, null, null, 16744447
            )
            // Shifting left by 24 moves leadingIcon's slot under mask 0xe000000 and trailingIcon's
            // under 0x70000000, e.g. a changed leadingIcon gives 4 shl 24 = 0x4000000.
            val shiftedDirty = dirty2 shl 24
            // Flags follow this call's argument order. Modifier moves from slot 1 to slot 3 (4 shl
            // 6 = 0x100), and value and onValueChanged shift down one slot (0x20 shr 3 = 4).
            // isError's bits 28 to 30 become bits 1 to 3 of the second word (0x20000000 shr 27 =
            // 4).
            r1.cb_2.b(
                value, onValueChanged, modifier, false, false, textStyle, null, null, leadingIcon, trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, true, 1, 0, null, null, colors,
                restartComposer,
                ((dirtyMasked shl 6) and 0x380) or ((dirtyMasked shr 3) and 0x7e) or
                    (shiftedDirty and 0xe000000) or (shiftedDirty and 0x70000000),
                ((dirtyMasked shr 27) and 0xe) or 0x36180,
                458968
            )
            restartComposer.startReplaceableGroup(-1912006654)
            // errorContent gets its own dirty2 slot moved to bits 1 to 3; with isError false or a
            // null errorContent nothing is drawn here.
            if (isError && errorContent != null) {
                errorContent.invoke(restartComposer, (dirty2 shr 6) and 0xe)
            }
            ColumnGroupSupport.endGroups(restartComposer, false, false, true, false)
            restartComposer.X(false)
        }
        // When a scope is returned, its d field gets an OtpFieldComposable holding textAlignValue,
        // so a replay uses the alignment chosen above rather than the original argument.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = OtpFieldComposable(
                modifier, value, onValueChanged, onSubmit, otpSpanStyle, placeholderSpanStyle, placeholderChar,
                textAlignValue, isError, leadingIcon, trailingIcon, errorContent, changed, changed1
            )
        }
    }
}
