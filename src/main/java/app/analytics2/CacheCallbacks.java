/*
 * Callbacks for a cache of ImpressionFrameData entries keyed by string: clear everything, remove
 * one key, or trim the given map.
 */
package app.analytics2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public interface CacheCallbacks {
    void clear();
    void remove(@NotNull String key);
    void trim(@NotNull ConcurrentHashMap<String, ImpressionFrameData> cacheEntries, WeakReference<View> outOfMemory, int numBytesStored);
}
