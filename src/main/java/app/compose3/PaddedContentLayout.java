/*
 * Composable that lays out a BonesListItem on a modifier built from fillMaxWidth and fills its
 * slots with content and trailingContent. It records change bits for each parameter in dirty and
 * skips the body when both lambdas are unchanged. At the end it registers itself again for
 * recomposition.
 */
package app.compose3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.widget.ForwardingComposable;
import app.bones.BonesListItemKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class PaddedContentLayout {

    public static final void PaddedContent(Function2 content, Function2 trailingContent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1209362424);
        int dirty;
        if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller's bits for content are clear: 4 marks the
            // lambda changed, 2 unchanged.
            dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 32 : 16;
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // dirty is shifted into the callee's slots. With dirty 18, content's 2 becomes 1024
            // under 0x1c00 and trailingContent's 16 becomes 65536 under 0x70000.
            BonesListItemKt.BonesListItem(androidx.compose.foundation.layout.PaddingKt.h(SizeKt.w(SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F), null, false, 3), 16, 0.0F,
                    2), null, null, content, null, trailingContent, null, null, null, null, null, null, restartComposer,
                    dirty << 9 & 0x1c00 | 6 | dirty << 12 & 0x70000, 0, 4054);
        }
        // Registers how to recompose this call later.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ForwardingComposable(changed, 2, content, trailingContent);
        }
    }
}
