/*
 * Contract for a key-based saved-state store: values restored by key, value providers registered
 * by key and removable through the returned Registration, and a save yielding a map from key to
 * value list.
 */
package app.cloud.saver;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface SaveableRegistry {

    public static interface Registration {
        void unregister();
    }

    boolean canBeSaved(@NotNull Object value);

    Object consumeRestored(@NotNull String key);

    @NotNull
    Registration registerProvider(@NotNull String key, @NotNull Function0<? extends Object> valueProvider);

    @NotNull
    Map<String, List<Object>> performSave();
}
