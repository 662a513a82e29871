/*
 * Composable body that, unless skipped, settles the ImpressionState, resolves the Activity from
 * the composition local b_6 cast to Context, and reads the View from f_4. It then starts a
 * visibility tracker with a new PauseFlushObserver and passes view, activity and state to a
 * GlobalLayoutEffect, which goes to EffectsKt.b along with the view.
 */
package app.compose2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.android.ContextExtensionsKt;

import impressions.ImpressionState;

import preview.PreviewOverride;

import visibility.ImpressionObserver;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

public final class KeyboardHeightKt {

    public static final void KeyboardHeight(ImpressionState impressionState, Composer composer, int i) {
        final Composer composerImpl = composer.startRestartGroup(-1160202120);
        // (i | 2) & 11 equals 2 only when bits 0 and 3 of i are clear: i = 0 gives 2 and may skip,
        // while i = 1 gives 3 and runs the body.
        if (((i | 2) & 11) != 2 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // If bit 0 of i is clear or the defaults are invalid, the incoming impressionState is
            // replaced by PreviewOverride.valueOrPreview called with NO_OP.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                impressionState = PreviewOverride.valueOrPreview(ImpressionState.Companion.NO_OP, ContentLambda.INSTANCE, composerImpl, 8);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            final Activity findActivity = ContextExtensionsKt.findActivity((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_6));

            final View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f_4);

            ImpressionObserver.visibilityTracker(
                    null, null, new PauseFlushObserver(), composerImpl, 512, 3);

            final GlobalLayoutEffect globalLayoutEffect = new GlobalLayoutEffect(view, findActivity, impressionState);
            EffectsKt.b(view, globalLayoutEffect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The update lambda keeps i and the impressionState chosen above; a null scope stores
        // nothing.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DispatchingContentLambda(i, 0, impressionState);
        }
    }
}
