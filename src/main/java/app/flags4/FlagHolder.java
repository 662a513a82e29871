/*
 * Holds one mutable static boolean, initially false, and a shared instance.
 */
package app.flags4;

import org.jetbrains.annotations.NotNull;

public final class FlagHolder {
    public static boolean debugEnabled = false;
    @NotNull
    public static final FlagHolder instance = new FlagHolder();
}
