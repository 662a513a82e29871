/*
 * Shared singleton flag whose key() returns one constant, written in camelCase where the
 * neighbouring flags use snake_case.
 */
package app.flags.drararo;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag for Auto Snap V2.
 */
public final class DraraRoV2Flag implements FeatureFlag {

    @NotNull
    public static final DraraRoV2Flag INSTANCE = new DraraRoV2Flag();

    @NotNull
    @Override
    public final String key() {
        return "isAutoSnapV2Enabled";
    }
}
