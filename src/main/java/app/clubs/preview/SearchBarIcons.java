/*
 * Composable that, inside a Compose restart group, emits one BonesListItem built from the two
 * ClubsLambdas content lambdas, then registers a ClubsSectionSwitch as the callback Compose uses
 * to rerun it.
 */
package app.clubs.preview;

import androidx.compose.ui.Modifier;

import app.bones.BonesListItemKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class SearchBarIcons {

    public static final void SearchBarLeadingIcon(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(2115674055);
        // Skips all rendering only when the changed flags show no new input and the composer
        // allows skipping.
        if (((i | 6) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.f(companion, 16);
            BonesListItemKt.BonesListItem(paddedModifier, null, ClubsLambdas.primaryLambda, ClubsLambdas.secondaryLambda, null, null, null, null, null, null, null, null, composerImpl, 3456, 0, 4082);
            modifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun receives the same flags i and the modifier chosen in the branch above.
            scope.updateScope = new ClubsSectionSwitch(i, 0, modifier);
        }
    }
}
