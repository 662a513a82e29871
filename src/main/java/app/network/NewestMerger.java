package app.network;

import java.util.function.BiFunction;

/**
 * Keeps whichever usage has the larger lastUsedUnix; when they are equal, the existing entry wins.
 */
public final class NewestMerger implements BiFunction {

    public final Object apply(Object obj, Object obj2) {
        AppUsage usage = (AppUsage) obj;
        AppUsage usage2 = (AppUsage) obj2;
        return usage.lastUsedUnix < usage2.lastUsedUnix ? usage2 : usage;
    }
}
