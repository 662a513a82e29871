/*
 * Holds several helpers: a deferred consumer that registers a rollouts subscriber and logs it, and
 * a GeckoResult exception mapper. It also has helpers that store a list in a map, join three
 * strings, and add a track result, plus a listener event that only casts.
 */
package app.handlers;

import java.util.ArrayList;
import java.util.HashMap;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import deferred.Deferred;
import app.callback.Supplier;
import rollouts.RolloutsRegistrar;
import util.ListenerRegistry;

public final class PathFormatter implements ListenerRegistry.Event, Deferred.Consumer, GeckoResult.OnExceptionMapper {
    @Override
    public void accept(Supplier supplier) {
        ((RolloutsRegistrar) supplier.get()).register();
        // The message is logged only when the tag is loggable at the debug level. Registration
        // happens either way.
        if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
            android.util.Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", (Throwable) null);
        }
    }

    @Override
    public Throwable onException(Throwable throwable) {
        return TranslationsController.RuntimeTranslation.j(throwable);
    }

    /**
     * Stores list under the boxed key, then returns a new list with the given capacity that
     * already holds firstItem. For example, (2, map, L, 8, "x") maps 2→L and returns ["x"].
     */
    public static ArrayList putListAndCreate(int key, HashMap map, ArrayList list, int size, String firstItem) {
        map.put(key, list);
        ArrayList newList = new ArrayList(size);
        newList.add(firstItem);
        return newList;
    }

    /**
     * For example, ("a", "b", "c") gives "abc". A null prefix throws NullPointerException, while a
     * null value or suffix is appended as "null".
     */
    public static String concat(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static androidx.camera.core.impl.a2_2 addTrackAndCreate(
            androidx.camera.core.impl.b2_2.b_2 trackFormat,
            androidx.camera.core.impl.b2_2.a_2 trackMetadata,
            androidx.camera.core.impl.a2_2 existingTracks,
            java.util.ArrayList existingList,
            androidx.camera.core.impl.a2_2 newTracks) {
        // Adds the combined track result to existingTracks and appends newTracks to existingList.
        // It then returns a fresh instance for the caller to fill.
        existingTracks.a(androidx.camera.core.impl.b2_2.a(trackFormat, trackMetadata));
        existingList.add(newTracks);
        return new androidx.camera.core.impl.a2_2();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
