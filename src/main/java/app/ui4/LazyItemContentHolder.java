/*
 * Composable entry for a lazy item: unless all four arguments are unchanged and skipping is
 * allowed, it keeps the latest itemContentFactory in state and runs ItemComposition.Content with a
 * lambda built from the scope, modifier, content and that state.
 */
package app.ui4;

import content.ItemContentFactory;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import org.jetbrains.annotations.NotNull;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposeDefaults;
import runtime.MutableState;
import runtime.ScopeUpdateScope;

public final class LazyItemContentHolder {


    public static final void Content(@NotNull ItemContentFactory itemContentFactory, androidx.compose.ui.g_2 userModifier, PrefetchState scope, @NotNull Function2 content, Composer $composer, int $changed
    ) {
        ComposerImpl composerImpl = $composer.startRestartGroup(2002163445);
        int $dirty = $changed;
        // Each argument owns a three-bit slot (masks 14, 112, 896, 7168); unchanged sets 2, 16,
        // 128 and 1024, which sum to 1170, the value the skip test compares against.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.changedInstance(itemContentFactory) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= composerImpl.changed(userModifier) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= composerImpl.changed(scope) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }

        // Compose unless every argument is unchanged and the composer may skip
        if ((($dirty & 5851) != 1170 || !composerImpl.getSkipping()) ) {
            final PrefetchState itemAnimationScope = scope;
            // Updates the state with the newest itemContentFactory on every composition, so the
            // lambda reads the current one through it.
            MutableState callbackState$delegate = ComposeDefaults.rememberUpdatedState(itemContentFactory, composerImpl);
            // Passing 6 fills the content slot, so ItemComposition does not recompute it, and 6 &
            // 11 gives 2, which treats content as unchanged.
            ItemComposition.Content(ComposableLambdaFactory.composableLambda(
                    composerImpl,
                    -1488997347,
                    new ContentLambda3(
                            itemAnimationScope,
                            userModifier,
                            content,
                            callbackState$delegate
                    )
            ), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new CredentialDaoImpl(itemContentFactory, userModifier, scope, content, $changed);
        }

    }
}
