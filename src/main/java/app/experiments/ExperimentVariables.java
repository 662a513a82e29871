/*
 * Reads one experiment's configuration by key as strings, integers, lists, maps, JSON text or
 * nested variable sets. It also exposes the Android Context, the source, a boolean value and the
 * available keys.
 */
package app.experiments;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ExperimentVariables {
    String getString(@NotNull String key);
    Integer getInt(@NotNull String key);
    List<String> getStringList(@NotNull String key);
    Map<String,String> getStringMap(@NotNull String key);
    String getJsonString(@NotNull String key);

    @NotNull
    Context getContext();
    ExperimentSource getSource();

    Boolean getBoolean();

    ExperimentVariables getNested(@NotNull String key);
    Map<String,ExperimentVariables> getNestedMap(@NotNull String key);
    List getKeys();
}
