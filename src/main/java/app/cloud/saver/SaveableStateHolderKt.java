/*
 * Returns a SaveableStateHolderImpl that rememberSaveable keeps across recompositions and saves
 * through SAVER, and on every call points it at the current LocalSaveableRegistry.
 */
package app.cloud.saver;

import app.runtime.Composer;

import org.jetbrains.annotations.NotNull;

public final class SaveableStateHolderKt {

    @NotNull
    public static final SaveableStateHolderImpl rememberSaveableStateHolder(Composer composer) {
        composer.startGroup(15454635);
        Object[] inputs = new Object[0];
        Saver saver = SaveableStateHolderImpl.SAVER;
        SaveableStateHolderImpl stateHolder = (SaveableStateHolderImpl) RememberSaveable.rememberSaveable(inputs, saver, null, RememberInit.INIT, composer, 4);
        // Reassigned on each call, so the holder follows whichever registry the composition
        // provides at that moment.
        stateHolder.registry = (SaveableRegistry) composer.consume(SaveableCompositionLocals.LocalSaveableRegistry);
        composer.endGroup();
        return stateHolder;
    }

}
