/*
 * Composable loading placeholder: inside a restart group it renders one BonesListItem padded by 8
 * and filled from three SocialLambdas entries, unless the skip branch runs. After the group, a
 * ConditionalContentLambda holding the original changed bits is stored on the returned scope.
 */
package app.social.reactions;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.bones.BonesListItemKt;

public final class LoadingPlaceholderKt {
    public static final void LoadingPlaceholder(Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1898692733);
        // Keeps bits 1 and 8 of changed and forces bit 2: changed 0 gives 2, the only value that
        // can take the skip branch, while changed 1 gives 3.
        int dirty = (changed | 6) & 11;
        Modifier restartModifier = modifier;
        if (dirty == 2 && composerImpl.j()) {
            composerImpl.G();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            BonesListItemKt.BonesListItem(PaddingKt.f(companion, 8), null, null, SocialLambdas.lambda5, null, SocialLambdas.lambda6, null, SocialLambdas.lambda7, null, null, null, null, composerImpl, 12782592, 0, 3926);
            // After a render the restart lambda receives Modifier.Companion; after a skip it keeps
            // the passed modifier.
            restartModifier = companion;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ConditionalContentLambda(changed, 0, restartModifier);
        }
    }
}
