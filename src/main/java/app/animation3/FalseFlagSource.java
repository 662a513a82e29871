/*
 * A flag source that always reports disabled, plus a hash step that folds a function's hashCode
 * into a running value.
 */
package app.animation3;

import kotlin.jvm.functions.Function1;

import app.flags.FlagSource;

public final class FalseFlagSource implements FlagSource {
    @Override
    public boolean isEnabled() {
        return false;
    }

    public static int hashWithFunction(int value, int multiplier, Function1 function1) {
        return (value + function1.hashCode()) * multiplier;
    }
}
