/*
 * Composes the review prompt as a bottom sheet that owns a visibility flag, starting true and
 * remembered across recompositions. The flag is shared by the disposable effect built with
 * onDismiss, the close handler built with onClose and the content, whose button runs onAccept;
 * both handlers clear it before calling their callback. The function follows the restartable
 * pattern: it derives dirty flags, skips its body when nothing changed and on exit registers a
 * ReviewPromptSheetLambda that calls it again with the same arguments.
 */
package app.reviewprompt

import app.main.handlers.ReviewPromptDismissAction
import app.onboarding.AboutLambda
import app.social.ui.ClickAction
import bottomsheet.BonesBottomSheet
import androidx.compose.runtime.Composer
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.SnapshotStates
import runtime.StructuralEqualityPolicy
import androidx.compose.runtime.internal.composableLambda

@Suppress("UNCHECKED_CAST")
fun ReviewPromptSheet(
    onAccept: ClickAction,
    onClose: ReviewPromptDismissAction,
    onDismiss: AboutLambda,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-510971447)
    var dirty: Int
    // For each parameter whose incoming bits are zero, the instance is compared with the last
    // composition: onAccept adds 4 or 2, onClose 32 or 16, onDismiss 256 or 128.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changedInstance(onAccept)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onClose)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onDismiss)) 256 else 128
    }
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceableGroup(-492369756)
        var state = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (state === empty) {
            state = SnapshotStates.mutableStateOf(true, StructuralEqualityPolicy)
            restartComposer.updateRememberedValue(state)
        }
        restartComposer.end(false)
        val isVisible = state as MutableState<Boolean>
        restartComposer.startReplaceableGroup(511388516)
        // Like the close handler below, the effect lambda is rebuilt only when isVisible or its
        // callback changed, while the effect itself is keyed on Unit.
        val effectChanged = restartComposer.changed(isVisible) or restartComposer.changed(onDismiss)
        var effect = restartComposer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = DisposableEffectLambda(0, isVisible, onDismiss)
            restartComposer.updateRememberedValue(effect)
        }
        restartComposer.end(false)
        Effects.disposableEffect(Unit, effect as Function1<*, *>, restartComposer)
        val sheetOffset = 0f
        restartComposer.startReplaceableGroup(511388516)
        val closeChanged = restartComposer.changed(isVisible) or restartComposer.changed(onClose)
        var onCloseClick = restartComposer.rememberedValue()
        if (closeChanged || onCloseClick === empty) {
            onCloseClick = StateResetLambda(0, onClose, isVisible)
            restartComposer.updateRememberedValue(onCloseClick)
        }
        restartComposer.end(false)
        BonesBottomSheet(
            null, null, onCloseClick as Function0<*>, sheetOffset, false, 0.0f, 0.0f,
            composableLambda(restartComposer, 654999040, ReviewPromptContent(isVisible, onAccept, dirty)),
            restartComposer, 12585984, 115
        )
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ReviewPromptSheetLambda(changed, 0, onAccept, onClose, onDismiss)
    }
}
