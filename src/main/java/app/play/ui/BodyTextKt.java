package app.play.ui;

import layout.Alignments;
import layout.Containers;
import layout.SizeModifiers;

import app.bones2.BonesLocals;
import app.bones2.ColorConstants;

import app.dailyreward.db.Modifier;

import composelambda.ComposableLambdaFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;

public final class BodyTextKt {
    public static final void BodyText(Modifier modifier, long color, long backgroundColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1308957287);
        // Each parameter has its own bit group in changed. dirty marks the parameters this call
        // must treat as changed.
        int dirty = changed | 6;
        if ((changed & 112) == 0) {
            dirty = changed | 22;
        }
        if ((changed & 896) == 0) {
            dirty |= 128;
        }
        // Skips the body only when no parameter is flagged as changed and the composer allows
        // skipping.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed means a caller already applied the defaults. Otherwise each
            // parameter whose bit is set in defaults (1 modifier, 2 color, 4 backgroundColor)
            // takes its default value here; the others keep what the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 1) != 0) modifier = Modifier.Companion.INSTANCE;
                if ((defaults & 2) != 0) {
                    BonesLocals.getBonesShape(composerImpl).colors.getClass();
                    color = ColorConstants.contentColor;
                }
                if ((defaults & 4) != 0) {
                    BonesLocals.getBonesShape(composerImpl).colors.getClass();
                    backgroundColor = ColorConstants.backgroundColor;
                }
            }
            composerImpl.endDefaults();
            Containers.container(SizeModifiers.fill(modifier), Alignments.defaultAlignment, ComposableLambdaFactory.composableLambda(composerImpl, -2018803849, new IconContent(modifier, color, backgroundColor)), composerImpl, 384);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the current values, the original flags and the defaults mask so a later
            // recomposition can call this again.
            scope.block = new IconContentWithFlags(modifier, color, backgroundColor, changed, defaults);
        }
    }
}
