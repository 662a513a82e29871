/*
 * Abstract holder of an insertion-ordered map, with a marker Key interface and an Empty singleton
 * subclass that adds nothing.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public abstract class ViewModelStoreHolder {

    /**
     * A raw LinkedHashMap, so iteration follows insertion order.
     */
    @NotNull
    public final LinkedHashMap map = new LinkedHashMap();

    public static interface Key<T> {
    }

    public static final class Empty extends ViewModelStoreHolder {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }
}
