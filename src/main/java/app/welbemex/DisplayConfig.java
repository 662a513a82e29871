/*
 * Immutable pairing of a required major and minor number with a function from Resources to
 * Boolean; the nested holder class is empty.
 */
package app.welbemex;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DisplayConfig {

    public final static class DisplayConfigHolder {
    }

    public final int requiredMajor;
    public final int requiredMinor;
    /**
     * Stored only; this class never invokes the function.
     */
    @NotNull
    public final Function1<Resources,Boolean> display;

    public DisplayConfig(
           int requiredMajor,
           int requiredMinor,
           @NotNull Function1<Resources, Boolean> display
                        ){
        this.requiredMajor = requiredMajor;
        this.requiredMinor = requiredMinor;
        this.display = display;
    }
}
