package app.network;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Merges several usage streams into one entry per app, keyed by name.
 */
public final class EventMerger {
    @SafeVarargs
    public static Collection<? extends AppUsage> mergeByName(@NonNull Iterator<? extends AppUsage>... iterators) {
        HashMap hashMap = new HashMap();
        for (Iterator<? extends AppUsage> it : iterators) {
            while (it.hasNext()) {
                AppUsage appUsage = (AppUsage) it.next();
                // Names are trimmed and lowercased, so " Foo" and "foo" count as the same app and
                // the newest one is kept.
                hashMap.merge(appUsage.appName.trim().toLowerCase(), appUsage, new NewestMerger());
            }
        }
        return hashMap.values();
    }
}
