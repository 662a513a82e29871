/*
 * Resetter that empties a returned List with clear(); other objects throw ClassCastException.
 */
package util.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
