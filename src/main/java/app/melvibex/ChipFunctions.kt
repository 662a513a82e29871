/*
 * Two chip builders. ChipWithLabel turns a String into a text content lambda and forwards
 * everything to ChipWithContent, which arranges the icons and label through TextButtonContent and
 * hands them, with onClick, modifier and enabled, to x0_2.c. Each function builds an Int of
 * three-bit slots, one per parameter, taken from changed or from comparing the argument through
 * the group, and calls group.G() instead of the body when the slot test passes. Defaults are
 * resolved only on a full pass, and a restart carrying the resolved values is stored in scope.d.
 */
package app.melvibex

import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.core.mj_2
import g2.a_2
import g2.c_2
import r1.x0_2
import y1.k_2

// Chip whose label is a single ellipsized line of text.
fun ChipWithLabel(
    modifier: Modifier?,
    label: String,
    background: Long,
    enabled: Boolean,
    leadingIcon: ((k_2, Int) -> Unit)?,
    trailingIcon: ((k_2, Int) -> Unit)?,
    onClick: () -> Unit,
    composer: k_2,
    changed: Int,
    defaults: Int
) {
    // dirty starts from changed. Each parameter whose slot in changed is 0 then gets 4 or 2 from
    // the group comparison, or 6 if it is defaulted.
    var dirty = changed
    val group = composer.i(1836033973)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (group.L(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.L(label)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // A defaulted background never gets 256, so its slot is 128 even when the value differs.
        dirty = dirty or (if ((defaults and 4) == 0 && group.e(background)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (group.a(enabled)) 2048 else 1024)
    }
    val leadingDefault = defaults and 0x10
    var currentLeading = leadingIcon
    if (leadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (group.z(leadingIcon)) 16384 else 8192)
    }
    // The trailing icon slot is always treated as unchanged.
    dirty = dirty or 0x30000
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (group.z(onClick)) 1048576 else 524288)
    }
    var currentBackground = background
    var currentEnabled = enabled
    val currentTrailing: ((k_2, Int) -> Unit)?
    if ((0x2db6db and dirty) == 599186 && group.j()) {
        group.G()
        currentTrailing = trailingIcon
    } else {
        group.v0()
        // When bit 0 of changed is set and group.h0() is false, the passed values are kept and no
        // defaults are substituted.
        if ((changed and 1) != 0 && !group.h0()) {
            group.G()
            if ((defaults and 4) != 0) {
                // Clearing the background slot leaves it 0 in the flags for ChipWithContent, which
                // then compares background itself through group.e.
                dirty = dirty and 0x380.inv()
            }
            currentTrailing = trailingIcon
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if ((defaults and 4) != 0) {
                currentBackground = BonesLocals.bonesShape(group).textColor
                dirty = dirty and 0x380.inv()
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (leadingDefault != 0) {
                currentLeading = null
            }
            currentTrailing = null
        }
        group.Y()
        // labelFlags fixes dirty as it is at this point for the lambda. Its shr 3 and 0xe moves
        // label's slot to slot 0, so 16 becomes 2.
        val labelFlags = dirty
        val labelContent = c_2.b(group, -1776791577, { labelComposer: k_2, labelChanged: Int ->
            if ((labelChanged and 0xb) == 2 && labelComposer.j()) {
                labelComposer.G()
            } else {
                TextComponent(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, labelComposer,
                    labelFlags shr 3 and 0xe, 3120, 120830)
            }
        })
        val shifted = dirty shl 3
        // The flags follow ChipWithContent's parameter order. onClick's slot drops from 0x380000
        // by 12 to 0x380, so 524288 becomes 128. Background, enabled, leading and trailing each
        // move up one slot through shl 3, and label gets a fixed 0x30.
        ChipWithContent(
            currentModifier,
            labelContent,
            onClick,
            currentBackground,
            currentEnabled,
            currentLeading,
            currentTrailing,
            group,
            dirty and 0xe or 0x30 or (dirty shr 12 and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or (0x70000 and shifted) or (shifted and 0x380000),
            0
        )
    }
    // A restart is stored only when b0() returns a scope. It calls ChipWithLabel again with the
    // resolved modifier, background, enabled and icons, the original defaults, and changed with
    // bit 0 set.
    val scope = group.b0()
    if (scope != null) {
        val restartModifier = currentModifier
        val restartBackground = currentBackground
        val restartEnabled = currentEnabled
        val restartLeading = currentLeading
        val restartTrailing = currentTrailing
        scope.d = { restartComposer: Any?, _: Any? ->
            ChipWithLabel(restartModifier, label, restartBackground, restartEnabled, restartLeading, restartTrailing, onClick,
                restartComposer as k_2, mj_2.d(changed or 1), defaults)
        }
    }
}

/**
 * Modifier has no default here. Bits 8, 0x10, 0x20 and 0x40 of defaults cover background, enabled,
 * leadingIcon and trailingIcon.
 */
fun ChipWithContent(
    modifier: Modifier?,
    label: a_2,
    onClick: () -> Unit,
    background: Long,
    enabled: Boolean,
    leadingIcon: ((k_2, Int) -> Unit)?,
    trailingIcon: ((k_2, Int) -> Unit)?,
    composer: k_2,
    changed: Int,
    defaults: Int
) {
    val group = composer.i(1617152748)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (group.L(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.z(label)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (group.z(onClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && group.e(background)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (group.a(enabled)) 16384 else 8192)
    }
    val leadingDefault = defaults and 0x20
    var currentLeading = leadingIcon
    if (leadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (group.z(leadingIcon)) 131072 else 65536)
    }
    val trailingDefault = defaults and 0x40
    var currentTrailing = trailingIcon
    if (trailingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (group.z(trailingIcon)) 1048576 else 524288)
    }
    var currentBackground = background
    var currentEnabled = enabled
    // This is the same test as in ChipWithLabel, with the seven slots now standing for modifier,
    // label, onClick, background, enabled, leadingIcon and trailingIcon.
    if ((0x2db6db and dirty) == 599186 && group.j()) {
        group.G()
    } else {
        group.v0()
        if ((changed and 1) != 0 && !group.h0()) {
            group.G()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if ((defaults and 8) != 0) {
                currentBackground = BonesLocals.bonesShape(group).textColor
                dirty = dirty and 0x1c00.inv()
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (leadingDefault != 0) {
                currentLeading = null
            }
            if (trailingDefault != 0) {
                currentTrailing = null
            }
        }
        group.Y()
        // TextButtonContent receives the whole dirty value and picks out the leading and trailing
        // icon slots with shr 15 and shr 18.
        val content = c_2.b(group, -645202481, TextButtonContent(currentLeading, dirty, currentBackground, currentTrailing, label))
        val shifted = dirty shr 6
        // The flags are remapped for x0_2.c. Through shr 6, onClick's slot 0x380 becomes slot 0
        // and enabled's 0xe000 becomes 0x380. Through shl 3, modifier moves from slot 0 to slot 1.
        x0_2.c(onClick, modifier, currentEnabled, null, content, group,
            shifted and 0x380 or (shifted and 0xe or 0x30000000 or (dirty shl 3 and 0x70)), 504)
    }
    val scope = group.b0()
    if (scope != null) {
        // The stored ChipWithContentCall receives the modifier as given, plus changed and defaults
        // as received.
        scope.d = ChipWithContentCall(modifier, label, onClick, currentBackground, currentEnabled, currentLeading, currentTrailing, changed, defaults)
    }
}
