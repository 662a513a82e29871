/*
 * Adapts the handler's loadStaticAds to a Kotlin one-argument function: it casts the argument to
 * ArrayMap, passes it on and returns Unit.
 */
package ads.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertItemFunction implements Function1 {
    public final MediaDaoImpl handler;

    public InsertItemFunction(MediaDaoImpl handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.collection.ArrayMap map = (androidx.collection.ArrayMap) o;
        this.handler.loadStaticAds(map);
        return Unit.INSTANCE;
    }
}
