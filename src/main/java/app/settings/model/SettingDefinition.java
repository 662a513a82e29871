package app.settings.model;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a setting's non-null string key with a non-null default value typed only as Object.
 */
public interface SettingDefinition {

    @NotNull
    String getKey();

    @NotNull
    Object getDefaultValue();

}
