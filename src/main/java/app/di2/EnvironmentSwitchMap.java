/*
 * Maps Environment ordinals to switch case numbers: PROD 1, PREPROD 2, STAGING 3. Switch
 * statements over Environment can then branch on fixed ints.
 */
package app.di2;

import environment.Environment;

public final class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$environment$Environment;

    // Each entry is guarded so a constant missing at runtime is skipped.
    static {
        // Sized by values().length so every ordinal has a slot, and any constant not listed keeps
        // 0.
        int[] mapping = new int[Environment.values().length];
        try {
            mapping[Environment.PROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.PREPROD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.STAGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$environment$Environment = mapping;
    }
}
