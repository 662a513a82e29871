/*
 * Composable that draws a snackbar surface in the medium shape on the inverse background, with a
 * close button and a message body as slot lambdas. It folds message, modifier and onClose into a
 * dirty mask. That mask both chooses between G() and drawing and is passed into both slots. Any
 * scope from b0() then gets a restart lambda holding the original arguments.
 */
package app.address.form

import app.bones2.BonesLocals
import r1.t8_2
import androidx.compose.runtime.internal.composableLambda

fun ShowSnackbar(
    changed: Int,
    modifier: androidx.compose.ui.Modifier,
    message: String,
    onClose: () -> Unit,
    composer: androidx.compose.runtime.Composer,
) {
    val restartComposer = composer.i(-1549621903)
    // Bits 0-3 hold message (4 or 2), bits 4-6 hold modifier (32 or 16), and bits 7-9 hold onClose
    // (256 or 128). Each group is filled only when the caller left it zero.
    var dirty = if ((changed and 0xe) == 0) (if (restartComposer.L(message)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.L(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.z(onClose)) 256 else 128)
    }
    // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. The value 146 = 2 + 16 + 128 means all three L and
    // z calls returned false, for example with changed 0.
    if ((dirty and 0x2db) == 146 && restartComposer.j()) {
        restartComposer.G()
    } else {
        val elevation = 0f
        val shape = BonesLocals.shapes(restartComposer).medium
        val backgroundColor = BonesLocals.colors(restartComposer).background.inverse
        // dirty shr 3 and 0xe turns the modifier's 16 or 32 into 2 or 4, which is then combined
        // with 0xd80030 for the surface call.
        t8_2.a(
            modifier,
            composableLambda(restartComposer, 2054429188, SnackbarCloseButtonContent(onClose, dirty)),
            false,
            shape,
            backgroundColor,
            0L,
            elevation,
            composableLambda(restartComposer, -1082950902, SnackbarBody(message, dirty)),
            restartComposer,
            dirty shr 3 and 0xe or 0xd80030,
            36
        )
    }
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = SnackbarContent(changed, modifier, message, onClose)
    }
}
