package app.clubs.preview;

import androidx.compose.ui.Modifier;

import app.bones.BonesListItemKt;

import y1.b2_2;
import y1.k_2;
import y1.l_2;

public final class SearchBarIcons {

    /**
     * Leading icon placeholder drawn as a loading list item.
     */
    public static final void SearchBarLeadingIcon(Modifier modifier, k_2 composer, int i) {
        l_2 composerImpl = composer.i(2115674055);
        // Skips drawing when inputs are unchanged and the composer allows skipping.
        if (((i | 6) & 11) == 2 && composerImpl.j()) {
            composerImpl.G();
            modifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Adds 16 dp padding around the placeholder.
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.f(companion, 16);
            BonesListItemKt.BonesListItem(paddedModifier, null, ClubsLambdas.primaryLambda, ClubsLambdas.secondaryLambda, null, null, null, null, null, null, null, null, composerImpl, 3456, 0, 4082);
            modifier = companion;
        }
        // Registers a restart so the icon can be recomposed alone with the same arguments.
        b2_2 scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new ClubsSectionSwitch(i, 0, modifier);
        }
    }
}
