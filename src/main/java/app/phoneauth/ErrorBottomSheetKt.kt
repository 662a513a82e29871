/*
 * Composes the duplicate-phone error sheet on top of BaseErrorBottomSheet. It supplies a shared
 * illustration plus title, subtitle and button slots, all sharing 16 dp horizontal padding. Change
 * flags are worked out for each parameter, and the sheet is skipped when all of them read
 * unchanged. ErrorSheetUpdate is registered so the sheet can be re-run on its own.
 */
package app.phoneauth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.errors.BaseErrorBottomSheet

fun ErrorBottomSheet(
    function: (() -> Unit)?,
    onTryAgainClicked: () -> Unit,
    onLogOutClicked: () -> Unit,
    onContactSupport: () -> Unit,
    showLogout: Boolean,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1381483900)
    // Each parameter owns a group of bits. Where the caller left a group at zero, the composer is
    // asked, and the lower value of each pair (2, 16, 128, 1024, 8192) means unchanged.
    var flags = if ((changed and 14) == 0) {
        (if (restartComposer.changedInstance(function)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 112) == 0) {
        flags = flags or (if (restartComposer.changedInstance(onTryAgainClicked)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        flags = flags or (if (restartComposer.changedInstance(onLogOutClicked)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        flags = flags or (if (restartComposer.changedInstance(onContactSupport)) 2048 else 1024)
    }
    if ((changed and 57344) == 0) {
        flags = flags or (if (restartComposer.changed(showLogout)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, so the sheet skips only when every parameter group reads
    // unchanged and the composer is skipping.
    if ((flags and 46811) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = Modifier.padding(horizontal = 16.dp)

        // flags also goes to BottomSheetContent, whose buttons reuse the per-callback bits.
        BaseErrorBottomSheet(
            null,
            function,
            DuplicatePhoneSheetSingletons.illustration,
            composableLambda(restartComposer, -1377704361, true, DuplicatePhoneTitleContent(modifier)),
            composableLambda(restartComposer, -932167050, true, SubtitleContent(modifier)),
            composableLambda(
                restartComposer,
                -1193414395,
                true,
                BottomSheetContent(modifier, onTryAgainClicked, flags, showLogout, onLogOutClicked, onContactSupport),
            ),
            restartComposer,
            ((flags shl 3) and 112) or 224640,
            1,
        )
    }
    // If a restart scope is returned, it keeps ErrorSheetUpdate with the original arguments and
    // changed value, so the sheet can recompose alone.
    restartComposer.endRestartGroup()?.updateScope(
        ErrorSheetUpdate(function, onTryAgainClicked, onLogOutClicked, onContactSupport, showLogout, changed),
    )
}
