/*
 * Composable that wraps content so it sees a saveable registry of its own: it reads the current
 * registry, remembers a TextData2 through rememberSaveable keyed on that registry, and provides it
 * in place of the current one while content runs.
 */
package app.ui4;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import org.jetbrains.annotations.NotNull;

import pager.HolderFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalProviders;
import runtime.ProvidableLocal;
import runtime.ScopeUpdateScope;

import saveable.RegistryLocal;
import app.cloud.saver.SaveableRegistry;
import saveable.SaveableRemember;
import app.cloud.saver.SaverWrapper;

public final class ItemComposition {

    public static final void Content(@NotNull ComposableLambda content, Composer $composer, int $changed
    ) {
        ComposerImpl composerImpl = $composer.startRestartGroup(674185128);
        int $dirty = $changed;
        // Bits 1 to 3 (mask 14) hold the caller's change state for content; when none was given it
        // is computed, 4 for changed and 2 for unchanged.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.changedInstance(content) ? 4 : 2;
        }

        // ($dirty & 11) equals 2 only when content was reported unchanged, so otherwise, or when
        // the composer cannot skip, the body runs.
        if ((($dirty & 11) != 2 || !composerImpl.getSkipping()) ) {
            Object[] inputs = new Object[1];
            ProvidableLocal registryLocal = RegistryLocal.CURRENT;
            SaveableRegistry saveableRegistry = (SaveableRegistry) composerImpl.consume(registryLocal);
            inputs[0] = saveableRegistry;
            CaseLambda1 restore = new CaseLambda1(saveableRegistry, 0);
            final TextData2 container = (TextData2) SaveableRemember.rememberSaveable(
                    inputs,
                    new SaverWrapper((Function2) ViewHolder.INSTANCE, restore),
                    null,
                    new HolderFactory(saveableRegistry, 2),
                    composerImpl,
                    4
            );
            LocalProviders.provide(registryLocal.provides(container), ComposableLambdaFactory.composableLambda(
                    composerImpl,
                    1863926504,
                    new DiscoverOffersLambda(0, container, content)
            ), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Recomposition restarts through a NewDiscoverViewModel built from the same content
            // and $changed.
            updateScope.block = new NewDiscoverViewModel(content, $changed);
        }

    }
}
