/*
 * Empty class kept as a single shared instance.
 */
package app.diagnostics;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

    @NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
